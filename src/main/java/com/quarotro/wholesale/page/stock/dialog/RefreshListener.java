/*
 * On pull-to-refresh, resets the dialog to page 1 and reloads; the result handler then drops the
 * old records because the spinner is still showing.
 */
package com.quarotro.wholesale.page.stock.dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StockFlowDialog dialog;

    RefreshListener(StockFlowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        dialog.page = 1;
        dialog.loadData();
    }
}
