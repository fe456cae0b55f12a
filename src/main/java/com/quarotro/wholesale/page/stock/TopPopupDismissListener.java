package com.quarotro.wholesale.page.stock;

import android.widget.PopupWindow;

/**
 * The top search popup closed: showTopPopup dimmed the window, so it is restored here.
 */
class TopPopupDismissListener implements PopupWindow.OnDismissListener {
    final StockPdOrderFragment fragment;

    TopPopupDismissListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1f);
    }
}
