package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.SearchProdListAdapter;
import com.quarotro.wholesale.bean.ProductInfoListBean;

/**
 * A product picked from the popup: it filters the stock list, or in the flow dialog the flow
 * list.
 */
class ProductItemClickListener implements SearchProdListAdapter.ItemClickListener {
    final StockZlFragment fragment;

    ProductItemClickListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProductInfoListBean entity) {
        if (fragment.productPopup != null && fragment.productPopup.isShowing()) {
            fragment.productPopup.dismiss();
        }
        if (fragment.searchByProduct) {
            fragment.productCode = entity.getProductId();
            fragment.resetList = true;
            fragment.pageNo = 1;
            fragment.loadStockList();
        } else {
            fragment.flowProductName = entity.getProductName();
            fragment.searchFlow();
        }
    }
}
