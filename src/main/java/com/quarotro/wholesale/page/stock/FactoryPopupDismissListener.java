package com.quarotro.wholesale.page.stock;

import android.widget.PopupWindow;

/**
 * The factory popup closed: the window is fully opaque again.
 */
class FactoryPopupDismissListener implements PopupWindow.OnDismissListener {
    final StockZlFragment fragment;

    FactoryPopupDismissListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        StockZlFragment.access$8300(fragment, 1f);
    }
}
