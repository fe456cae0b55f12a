/*
 * When a popup closes, sets the activity window's alpha back to 1.0, which is fully opaque,
 * through ViewUtil.
 */
package com.quarotro.wholesale.page.mine;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class StaffPopupDismissListener implements PopupWindow.OnDismissListener {
    final StaffManagementActivity activity;

    StaffPopupDismissListener(StaffManagementActivity staffManagementActivity) {
        this.activity = staffManagementActivity;
    }

    @Override
    public void onDismiss() {
        ViewUtil.setWindowAlpha(this.activity.getWindow(), Float.valueOf(1.0f));
    }
}
