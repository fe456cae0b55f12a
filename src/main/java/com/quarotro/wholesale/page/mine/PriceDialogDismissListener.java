/*
 * Restores full window opacity when the default-price popup closes, undoing the 0.5 dim that
 * showPricePopup applies.
 */
package com.quarotro.wholesale.page.mine;

import android.widget.PopupWindow;

class PriceDialogDismissListener implements PopupWindow.OnDismissListener {
  final StoreManagementActivity activity;

  PriceDialogDismissListener(StoreManagementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    activity.setWindowAlpha(1f);
  }
}
