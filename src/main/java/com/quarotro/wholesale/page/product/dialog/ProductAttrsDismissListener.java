/*
 * A dialog button handler that closes the dialog it was clicked in.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

class ProductAttrsDismissListener implements DialogInterface.OnClickListener {
    final ProductAttrsDialog dialog;

    ProductAttrsDismissListener(ProductAttrsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The parameter shadows the field, so this dismisses the clicked DialogInterface rather
        // than the ProductAttrsDialog.
        dialog.dismiss();
    }
}
