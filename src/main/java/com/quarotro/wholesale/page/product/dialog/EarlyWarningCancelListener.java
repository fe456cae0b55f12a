/*
 * MessageDialog cancel callback that dismisses the whole EarlyWarningDialog, not just the alert,
 * which MessageDialog closes itself.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

class EarlyWarningCancelListener implements MessageDialog.CancelListener {
  final EarlyWarningDialog dialog;

  EarlyWarningCancelListener(EarlyWarningDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface, int which) {
    dialog.dismiss();
  }
}
