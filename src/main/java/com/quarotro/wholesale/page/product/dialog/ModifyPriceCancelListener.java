/*
 * MessageDialog cancel callback that closes the whole ModifyPriceDialog once the user declines the
 * confirmation alert.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

class ModifyPriceCancelListener implements MessageDialog.CancelListener {
  final ModifyPriceDialog dialog;

  ModifyPriceCancelListener(ModifyPriceDialog dialog) {
    this.dialog = dialog;
  }

    @Override
    public void onCancel(DialogInterface dialogInterface, int which) {
    dialog.dismiss();
  }
}
