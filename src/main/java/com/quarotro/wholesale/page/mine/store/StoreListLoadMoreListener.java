/*
 * On a load-more request, advances the list's page number and fetches that page; after a refresh
 * sets page 1, two load-mores fetch pages 2 and 3.
 */
package com.quarotro.wholesale.page.mine.store;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class StoreListLoadMoreListener implements LoadMoreListener {
    StoreListLoadMoreListener(StoreListActivity activity) {
        this.activity = activity;
    }

    private final StoreListActivity activity;

    @Override
    public void onLoadMore() {
        activity.pageNum++;
        activity.requestStoreList();
    }
}
