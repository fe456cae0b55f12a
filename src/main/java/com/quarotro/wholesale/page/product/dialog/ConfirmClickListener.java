/*
 * Positive-button handler for MessageDialog: runs the optional confirmListener first and only then
 * dismisses, so the callback runs while the alert is still open.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
  final MessageDialog dialog;

  ConfirmClickListener(MessageDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    if (dialog.confirmListener != null) {
      dialog.confirmListener.onConfirm(dialogInterface, which);
    }
    dialogInterface.dismiss();
  }
}
