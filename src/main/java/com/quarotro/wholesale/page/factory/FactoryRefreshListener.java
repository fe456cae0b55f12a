/*
 * On pull-to-refresh, puts the factory list back on page 1 and calls refocusSearch; the load-more
 * listener increments the same pageNum.
 */
package com.quarotro.wholesale.page.factory;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class FactoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FactoryActivity activity;
    FactoryRefreshListener(FactoryActivity activity) {
        this.activity = activity;
    }
    /**
     * @description 下拉刷新，从第一页重新加载
     */
    @Override
    public void onRefresh() {
        // Reset before refocusSearch runs.
        activity.pageNum = 1;
        activity.refocusSearch();
    }
}
