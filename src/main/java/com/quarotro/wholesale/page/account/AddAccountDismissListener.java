/*
 * Calls AddAccountActivity.setWindowAlpha(1f) whenever the popup it is registered on is dismissed.
 */
package com.quarotro.wholesale.page.account;

import android.widget.PopupWindow;

class AddAccountDismissListener implements PopupWindow.OnDismissListener {

  final AddAccountActivity activity;

  AddAccountDismissListener(AddAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    activity.setWindowAlpha(1f);
  }
}
