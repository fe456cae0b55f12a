package com.quarotro.wholesale.page.account;

import android.widget.PopupWindow;

/**
 * The search popup closed: the window is no longer dimmed.
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    final FacManagerFragment fragment;

    PopupDismissListener(FacManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        FacManagerFragment.callSetWindowAlpha(fragment, 1f);
    }
}
