/*
 * Binds the stock warning dialog once its view is created: it stores the dialog's views on the
 * fragment, makes the type label open the type popup, and wires pull to refresh. Every load
 * started here resets paging the same way, with resetNotice true and noticePage 1 before
 * loadNoticeList.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;

/**
 * The stock warning dialog: its views are taken, the type label opens the type popup, and the
 * first page is requested (155); pull to refresh starts again at page 1.
 */
class NoticeDialogInitListener implements PopupUtil.OnBindViewListener {
    final StockZlFragment fragment;

    NoticeDialogInitListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindView(View dialogView) {
        final StockZlFragment f = fragment;
        f.noticeStickyHead = dialogView.findViewById(R.id.sticky_header);
        // Both fields refer to the same sticky header view.
        f.noticeContainer = f.noticeStickyHead;
        f.tvNoticeTitle = dialogView.findViewById(R.id.tv_stock_notice_header);
        f.ivNoticeType = dialogView.findViewById(R.id.iv_arrow);
        f.tvNoticeType = dialogView.findViewById(R.id.tv_notice_type);
        f.tvNoticeCount = dialogView.findViewById(R.id.tv_warning_count);
        f.noticeEmptyLayout = dialogView.findViewById(R.id.layout_empty_notice);
        f.noticeRefresh = dialogView.findViewById(R.id.swipRefresh_notice);
        f.noticeList = dialogView.findViewById(R.id.rv_or_stock_notice);
        f.tvNoticeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f.showNoticeTypePopup();
            }
        });
        f.noticeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike NoticeLoadMoreListener, which only increments noticePage, refresh sets
                // resetNotice and goes back to page 1.
                f.resetNotice = true;
                f.noticePage = 1;
                f.loadNoticeList();
            }
        });
        // This is the same reset as refresh, so each opening of the dialog starts from the first
        // page.
        f.resetNotice = true;
        f.noticePage = 1;
        f.loadNoticeList();
    }
}
