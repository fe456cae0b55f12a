/*
 * Pull-to-refresh hook for InventoryDetailsActivity that sets pageNumber back to 1 before
 * requestStockList, so the stock list reloads from the start.
 */
package com.quarotro.wholesale.page.stock;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class InventoryDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final InventoryDetailsActivity activity;

    InventoryDetailsRefreshListener(InventoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNumber = 1;
        activity.requestStockList();
    }
}
