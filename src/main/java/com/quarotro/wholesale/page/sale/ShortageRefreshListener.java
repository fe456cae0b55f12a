/*
 * Pull-to-refresh handler that resets pageNum to 1 and reloads invoices, starting the list over
 * from the first page.
 */
package com.quarotro.wholesale.page.sale;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ShortageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShortageListActivity activity;

    ShortageRefreshListener(ShortageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNum = 1;
        activity.loadInvoices();
    }
}
