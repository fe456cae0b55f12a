/*
 * Popup dismiss listener for EarlyWarningActivity that sets the activity window's alpha back to
 * 1F, fully opaque, through ViewUtil once the popup closes.
 */
package com.quarotro.wholesale.page.stock;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class EarlyWarningDismissListener implements PopupWindow.OnDismissListener {
    final EarlyWarningActivity activity;

    EarlyWarningDismissListener(EarlyWarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        ViewUtil.setWindowAlpha(activity.getWindow(), 1F);
    }
}
