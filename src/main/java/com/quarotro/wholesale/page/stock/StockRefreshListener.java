/*
 * Pull-to-refresh handler: it resets pageNo to 1 and requests again, and handleStockResult clears
 * the rows because the refresh spinner is showing.
 */
package com.quarotro.wholesale.page.stock;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class StockRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StockNewFragment fragment;

    StockRefreshListener(StockNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.pageNo = 1;
        this.fragment.requestStockList();
    }

}
