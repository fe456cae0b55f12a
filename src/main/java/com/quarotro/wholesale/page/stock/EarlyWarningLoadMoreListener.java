/*
 * Load-more hook for EarlyWarningActivity that bumps pageNum and then fetches that page, so with
 * pages 1 and 2 shown the next request asks for page 3.
 */
package com.quarotro.wholesale.page.stock;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class EarlyWarningLoadMoreListener implements LoadMoreListener {
    final EarlyWarningActivity activity;

    EarlyWarningLoadMoreListener(EarlyWarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageNum++;
        activity.loadStockNotice();
    }
}
