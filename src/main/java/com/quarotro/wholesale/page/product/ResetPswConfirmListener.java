package com.quarotro.wholesale.page.product;

import android.widget.PopupWindow;

/**
 * The supplier search popup closed: the page is no longer dimmed.
 */
class ResetPswConfirmListener implements PopupWindow.OnDismissListener {
    final AddProductFragment fragment;

    ResetPswConfirmListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1f);
    }
}
