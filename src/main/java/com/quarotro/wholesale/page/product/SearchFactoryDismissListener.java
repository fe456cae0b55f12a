package com.quarotro.wholesale.page.product;

import android.widget.PopupWindow;

/**
 * The supplier search popup closed: the page is no longer dimmed.
 */
class SearchFactoryDismissListener implements PopupWindow.OnDismissListener {
    final ProductFragment fragment;

    SearchFactoryDismissListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.dimBackground(1f);
    }
}
