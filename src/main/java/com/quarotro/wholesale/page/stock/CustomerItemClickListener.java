/*
 * Handles a customer tapped in the flow dialog's search list: the customer popup is closed if it
 * is showing, then the customer's id is stored and the flow search runs again.
 */
package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.SearchCustomerListAdapter;
import com.quarotro.wholesale.bean.KhBean;

/**
 * A customer picked in the flow dialog: its id filters the flow list.
 */
class CustomerItemClickListener implements SearchCustomerListAdapter.CustomerItemClickListener {
    final StockZlFragment fragment;

    CustomerItemClickListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(KhBean bean) {
        if (fragment.customerPopup != null && fragment.customerPopup.isShowing()) {
            fragment.customerPopup.dismiss();
        }
        // The id is stored as text, so id 42 becomes "42".
        fragment.flowCustomerName = bean.getId() + "";
        fragment.searchFlow();
    }
}
