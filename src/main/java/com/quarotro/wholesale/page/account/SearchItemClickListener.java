package com.quarotro.wholesale.page.account;

import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.ProviderSearchBean;

/**
 * A match in the search popup closes the popup and opens that supplier's detail dialog (the
 * popup lists the supplier list's own FactoryBean records).
 */
class SearchItemClickListener implements SearchFactoryListAdapter.FactoryItemClickListener {
    final FacManagerFragment fragment;

    SearchItemClickListener(FacManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProviderSearchBean bean) {
        fragment.searchPopup.dismiss();
        FacManagerFragment.callShowFactoryDetail(fragment, (FactoryBean) bean);
    }
}
