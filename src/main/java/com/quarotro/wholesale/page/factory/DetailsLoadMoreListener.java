/*
 * On each load-more event, advances the details activity's page counter and then fetches, so the
 * request sees the new page number.
 */
package com.quarotro.wholesale.page.factory;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class DetailsLoadMoreListener implements LoadMoreListener {
    final FactoryDetailsActivity activity;
    DetailsLoadMoreListener(FactoryDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 上拉加载下一页数据
     */
    @Override
    public void onLoadMore() {
        // Must come before fetchRecords; shares pageNo with the refresh listener, which resets it
        // to 1.
        activity.pageNo += 1;
        activity.fetchRecords();
    }
}
