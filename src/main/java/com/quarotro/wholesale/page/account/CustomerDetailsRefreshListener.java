/*
 * Handles a pull-to-refresh on CustomerDetailsActivity by setting its currentPage back to 1 and
 * requesting the records again.
 */
package com.quarotro.wholesale.page.account;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class CustomerDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CustomerDetailsActivity activity;

    CustomerDetailsRefreshListener(CustomerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.currentPage = 1;
        activity.requestRecords();
    }
}
