package com.quarotro.wholesale.page.product;

import android.widget.PopupWindow;

/**
 * The product search popup closed: the page is no longer dimmed.
 */
class SearchProductDismissListener implements PopupWindow.OnDismissListener {
    final ProductFragment fragment;

    SearchProductDismissListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.dimBackground(1f);
    }
}
