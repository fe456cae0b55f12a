/*
 * A dialog button handler that closes the dialog it was clicked in.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

class ProductCategoryDismissListener implements DialogInterface.OnClickListener {
    final ProductCategoryDialog dialog;

    ProductCategoryDismissListener(ProductCategoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The parameter shadows the field, so this closes the clicked DialogInterface and not the
        // ProductCategoryDialog.
        dialog.dismiss();
    }
}
