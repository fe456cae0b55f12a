package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.SearchProdListAdapter;
import com.quarotro.wholesale.bean.ProductInfoListBean;

/**
 * A product picked from the search results: the popups close and its SKUs are fetched (149),
 * which then opens the count grid.
 */
class SearchItemClickListener implements SearchProdListAdapter.ItemClickListener {
    final StockPdOrderFragment fragment;

    SearchItemClickListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProductInfoListBean entity) {
        fragment.fetchedProduct = entity;
        if (fragment.searchPopup != null) fragment.searchPopup.dismiss();
        if (fragment.topPopup != null) fragment.topPopup.dismiss();
        fragment.presenter.getProductSku(fragment.getContext(), entity.getProductId());
    }
}
