package com.quarotro.wholesale.page.stock;

import android.widget.PopupWindow;

/**
 * The customer popup closed: the window is fully opaque again.
 */
class CustomerPopupDismissListener implements PopupWindow.OnDismissListener {
    final StockZlFragment fragment;

    CustomerPopupDismissListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        StockZlFragment.access$8300(fragment, 1f);
    }
}
