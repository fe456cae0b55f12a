/*
 * When a supplier row is tapped, records its id as the fragment's supplier filter, closes the
 * popup and reloads the product list from the first page.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.bean.ProviderSearchBean;

/**
 * A supplier picked in the search popup: the list shows that supplier's products only.
 */
class SearchFactoryClickListener implements SearchFactoryListAdapter.FactoryItemClickListener {
    final ProductFragment fragment;

    SearchFactoryClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProviderSearchBean bean) {
        fragment.searchFactoryCode = "" + bean.getProviderId();
        fragment.searchFactoryPopup.dismiss();
        // Paging is reset before requestProductList runs, so the filtered list starts again from
        // page 1.
        fragment.pageNo = 1;
        fragment.needReload = true;
        fragment.requestProductList();
    }
}
