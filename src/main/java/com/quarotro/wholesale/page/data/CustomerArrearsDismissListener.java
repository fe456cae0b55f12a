/*
 * When its popup is dismissed, sets the CustomerArrearsActivity window alpha back to 1 through
 * ViewUtil, so the screen behind is fully opaque again.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class CustomerArrearsDismissListener implements PopupWindow.OnDismissListener {
  final CustomerArrearsActivity activity;

  CustomerArrearsDismissListener(CustomerArrearsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    ViewUtil.setWindowAlpha(activity.getWindow(), 1f);
  }
}
