/*
 * On pull-to-refresh, sets the details activity's page counter back to 1 and refetches; the
 * load-more listener increments that same counter.
 */
package com.quarotro.wholesale.page.factory;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class DetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FactoryDetailsActivity activity;
    DetailsRefreshListener(FactoryDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 下拉刷新，从第一页重新加载
     */
    @Override
    public void onRefresh() {
        // Reset first so fetchRecords asks for the first page.
        activity.pageNo = 1;
        activity.fetchRecords();
    }
}
