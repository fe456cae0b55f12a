package com.quarotro.wholesale.page.account;

import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.bean.ProviderSearchBean;

/**
 * A match in the search popup closes the popup and lists that supplier's account from page 1.
 */
class FacOrderSearchItemClickListener implements SearchFactoryListAdapter.FactoryItemClickListener {
    final FacOrderFragment fragment;

    FacOrderSearchItemClickListener(FacOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProviderSearchBean bean) {
        fragment.searchPopup.dismiss();
        fragment.factoryKeyword = bean.getProviderName();
        fragment.onRefresh();
    }
}
