/*
 * Restores full window opacity when the staff state popup closes, undoing the 0.5 dimming applied
 * by showStatePopup.
 */
package com.quarotro.wholesale.page.mine;

import android.widget.PopupWindow;

class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
  final StaffManagementActivity activity;

  WindowAlphaResetListener(StaffManagementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
        this.activity.setWindowAlpha(1f);
  }
}
