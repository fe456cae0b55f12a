/*
 * When its popup closes, calls the activity's setWindowAlpha with 1 so that the window is fully
 * opaque again.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

class NewExpenditureDismissListener implements PopupWindow.OnDismissListener {
  final NewExpenditureActivity activity;

  NewExpenditureDismissListener(NewExpenditureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    activity.setWindowAlpha(1f);
  }
}
