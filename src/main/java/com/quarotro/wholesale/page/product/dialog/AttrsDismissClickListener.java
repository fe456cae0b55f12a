/*
 * Alert button handler that only closes the alert; the held attrs dialog is not touched on click.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

class AttrsDismissClickListener implements DialogInterface.OnClickListener {
  final ModifyProductAttrsDialog dialog;

  AttrsDismissClickListener(ModifyProductAttrsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
