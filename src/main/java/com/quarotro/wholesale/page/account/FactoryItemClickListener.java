/*
 * The adapter calls this with the clicked supplier, which goes unchanged to FacManagerFragment's
 * static callShowFactoryDetail; the listener keeps only the fragment, so one instance serves every
 * row.
 */
package com.quarotro.wholesale.page.account;

import com.quarotro.wholesale.adapter.FactoryListAdapter;
import com.quarotro.wholesale.bean.FactoryBean;

/**
 * A supplier row opens its detail dialog.
 */
class FactoryItemClickListener implements FactoryListAdapter.OnFactoryClickListener {
    final FacManagerFragment fragment;

    FactoryItemClickListener(FacManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFactoryClick(FactoryBean factory) {
        FacManagerFragment.callShowFactoryDetail(fragment, factory);
    }
}
