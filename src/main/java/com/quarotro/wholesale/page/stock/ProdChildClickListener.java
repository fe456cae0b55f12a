package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.stock.holder.StockPdChildHolder;

/**
 * Actions of a SKU's row in the new count: a typed count updates the summary, delete removes
 * the SKU.
 */
class ProdChildClickListener implements StockPdChildHolder.ChildItemListener {
    final StockAddPdFragment fragment;

    ProdChildClickListener(StockAddPdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildAction() {
        fragment.updateStockSummary();
    }

    @Override
    public void onChildSkuAction(ProductInfoListBean.ToPendSkuAttrsBean bean) {
        ProductChildClickListener.removeSku(fragment.stockList, bean, false);
        fragment.refreshProdList();
    }
}
