package com.quarotro.wholesale.page.stock;

import android.widget.PopupWindow;

/**
 * The search popup closed: the window is fully opaque again.
 */
class SearchPopupDismissListener implements PopupWindow.OnDismissListener {
    final StockPdOrderFragment fragment;

    SearchPopupDismissListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1f);
    }
}
