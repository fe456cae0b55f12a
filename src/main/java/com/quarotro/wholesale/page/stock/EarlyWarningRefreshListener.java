/*
 * Pull-to-refresh hook for EarlyWarningActivity: it resets pageNum to 1 before loadStockNotice, so
 * the list is fetched again from its first page.
 */
package com.quarotro.wholesale.page.stock;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class EarlyWarningRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final EarlyWarningActivity activity;

    EarlyWarningRefreshListener(EarlyWarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNum = 1;
        activity.loadStockNotice();
    }
}
