package com.quarotro.wholesale.page.stock;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

/**
 * Next page of warnings, appended to the rows shown.
 */
class NoticeLoadMoreListener implements LoadMoreListener {
    final StockZlFragment fragment;

    NoticeLoadMoreListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.noticePage++;
        fragment.loadNoticeList();
    }
}
