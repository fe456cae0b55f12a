/*
 * When a product row is tapped, stores its id as the fragment's product filter, closes the popup
 * and asks for the list again from page 1.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.adapter.SearchProductListAdapter;
import com.quarotro.wholesale.bean.ProductItemBean;

/**
 * A product picked in the search popup: the list shows that product only.
 */
class SearchProductClickListener implements SearchProductListAdapter.ItemClickListener {
    final ProductFragment fragment;

    SearchProductClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProductItemBean entity) {
        fragment.searchProductCode = "" + entity.getProductId();
        fragment.searchProductPopup.dismiss();
        // The filter and page fields must be set before requestProductList, which is the last
        // step.
        fragment.pageNo = 1;
        fragment.needReload = true;
        fragment.requestProductList();
    }
}
