/*
 * Load-more hook for InventoryDetailsActivity: it increments pageNumber and calls
 * requestStockList, so after page 2 the next request is for page 3.
 */
package com.quarotro.wholesale.page.stock;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class InventoryDetailsLoadMoreListener implements LoadMoreListener {
    final InventoryDetailsActivity activity;

    InventoryDetailsLoadMoreListener(InventoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageNumber++;
        activity.requestStockList();
    }
}
