package com.quarotro.wholesale.page.stock;

import android.widget.PopupWindow;

/**
 * The product popup closed: the window is fully opaque again.
 */
class ProductPopupDismissListener implements PopupWindow.OnDismissListener {
    final StockZlFragment fragment;

    ProductPopupDismissListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        StockZlFragment.access$8300(fragment, 1f);
    }
}
