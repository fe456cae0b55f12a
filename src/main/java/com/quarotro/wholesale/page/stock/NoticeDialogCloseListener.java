package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The warning dialog closed: the next opening starts from an empty list.
 */
class NoticeDialogCloseListener implements PopupUtil.OnDismissListener {
    final StockZlFragment fragment;

    NoticeDialogCloseListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.noticeRecords = null;
    }
}
