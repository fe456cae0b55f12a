package com.quarotro.wholesale.page.account;

import android.widget.PopupWindow;

/**
 * The search popup of the accounts tab closed: the window is no longer dimmed.
 */
class StaffItemClickListener implements PopupWindow.OnDismissListener {
    final FacOrderFragment fragment;

    StaffItemClickListener(FacOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1f);
    }
}
