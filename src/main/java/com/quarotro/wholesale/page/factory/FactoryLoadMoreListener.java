/*
 * Loads the next page of the factory list by raising the activity's pageNum and then calling
 * requestPage.
 */
package com.quarotro.wholesale.page.factory;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class FactoryLoadMoreListener implements LoadMoreListener {
    final FactoryActivity activity;
    FactoryLoadMoreListener(FactoryActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 上拉加载请求下一页数据
     */
    @Override
    public void onLoadMore() {
        // Must precede requestPage so it sees the new page number.
        activity.pageNum += 1;
        activity.requestPage();
    }
}
