/*
 * Row click handler for the pending-order list in PurchasePendListFragment; a tap on a
 * PutOrderBean row hides the soft keyboard.
 */
package com.quarotro.wholesale.page.purchase;

import com.quarotro.wholesale.adapter.PendListAdapter;
import com.quarotro.wholesale.bean.PutOrderBean;

class PendListItemCallback implements PendListAdapter.OnItemClickListener {
    final PurchasePendListFragment fragment;

    PendListItemCallback(PurchasePendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(PutOrderBean bean) {
        fragment.hideSoftInput();
    }
}
