/*
 * Confirming the message dialog calls ProductBatchActivity.requestBatchOperation with 1; the
 * dialog and button arguments are ignored.
 */
package com.quarotro.wholesale.page.product;

import android.content.DialogInterface;

import com.quarotro.wholesale.page.product.dialog.MessageDialog;

class ProductBatchConfirmListener implements MessageDialog.ConfirmListener {
  final ProductBatchActivity activity;

  ProductBatchConfirmListener(ProductBatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(DialogInterface dialog, int which) {
    activity.requestBatchOperation(1);
  }
}
