/*
 * Alert button handler that asks the attrs dialog's presenter to delete the spec attribute at one
 * list position, then closes the alert.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

class AttrsActionClickListener implements DialogInterface.OnClickListener {
  final ModifyProductAttrsDialog dialog;

  /**
   * Captured at construction, so the alert always deletes the row it was built for.
   */
  final int position;

  AttrsActionClickListener(ModifyProductAttrsDialog dialog, int position) {
    this.dialog = dialog;

    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    dialog.presenter.specsAttrDel(dialog.getContext(), position);
    dialogInterface.dismiss();
  }
}
