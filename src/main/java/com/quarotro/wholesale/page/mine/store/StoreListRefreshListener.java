/*
 * On pull-to-refresh, sets the page number back to 1 and requests the list again, so later
 * load-more calls continue from page 2.
 */
package com.quarotro.wholesale.page.mine.store;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class StoreListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    StoreListRefreshListener(StoreListActivity activity) {
        this.activity = activity;
    }

    private final StoreListActivity activity;

    @Override
    public void onRefresh() {
        activity.pageNum = 1;
        activity.requestStoreList();
    }
}
