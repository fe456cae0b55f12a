/*
 * Sets the activity's window alpha back to 1.0, fully opaque, whenever the popup this listener is
 * attached to is dismissed.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class DailyBusinessDismissListener implements PopupWindow.OnDismissListener {
  final DailyBusinessActivity activity;

  DailyBusinessDismissListener(DailyBusinessActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    ViewUtil.setWindowAlpha(activity.getWindow(), Float.valueOf(1.0F));
  }
}
