/*
 * Sets the activity window's alpha back to 1 whenever the clerk sales popup is dismissed, however
 * it was closed.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class ClerkSalesPopupDismissListener implements PopupWindow.OnDismissListener {

    final ClerkSalesActivity activity;

    ClerkSalesPopupDismissListener(ClerkSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        ViewUtil.setWindowAlpha(activity.getWindow(), 1f);
    }
}
