/*
 * Load-more handler: it advances the fragment's shared pageNo, then requests that next page, which
 * handleStockResult appends to the list.
 */
package com.quarotro.wholesale.page.stock;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class StockLoadMoreListener implements LoadMoreListener {
    final StockNewFragment fragment;

    StockLoadMoreListener(StockNewFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadMore() {
        StockNewFragment target = this.fragment;
        ++target.pageNo;
        this.fragment.requestStockList();
    }

}
