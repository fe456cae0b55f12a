/*
 * Resets the window alpha to 1f through EarlyWarningActivity.setWindowAlpha whenever the popup it
 * is attached to is dismissed.
 */
package com.quarotro.wholesale.page.stock;

import android.widget.PopupWindow;

class EarlyWarningPopupDismissListener implements PopupWindow.OnDismissListener {
    final EarlyWarningActivity activity;

    EarlyWarningPopupDismissListener(EarlyWarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }
}
