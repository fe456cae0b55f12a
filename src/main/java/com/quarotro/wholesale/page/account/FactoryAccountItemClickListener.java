/*
 * The adapter calls this with the clicked record, which goes unchanged to
 * FacOrderFragment.showDetailDialog; the listener keeps only the fragment, so one instance can
 * serve every row.
 */
package com.quarotro.wholesale.page.account;

import com.quarotro.wholesale.adapter.FactoryAccountListAdapter;
import com.quarotro.wholesale.bean.FactoryAccountEntity;

/**
 * A supplier account row opens its detail dialog.
 */
class FactoryAccountItemClickListener implements FactoryAccountListAdapter.OnAccountClickListener {
    final FacOrderFragment fragment;

    FactoryAccountItemClickListener(FacOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecordClick(FactoryAccountEntity.RecordsBean record) {
        fragment.showDetailDialog(record);
    }
}
