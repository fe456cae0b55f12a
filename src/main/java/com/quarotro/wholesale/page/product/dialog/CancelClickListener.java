/*
 * Negative-button handler for MessageDialog: calls the cancelListener if one was set, then always
 * dismisses the alert.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
  final MessageDialog dialog;

  CancelClickListener(MessageDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    if (dialog.cancelListener != null) {
      dialog.cancelListener.onCancel(dialogInterface, which);
    }
    dialogInterface.dismiss();
  }
}
