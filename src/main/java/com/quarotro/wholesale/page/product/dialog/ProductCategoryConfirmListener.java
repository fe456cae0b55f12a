/*
 * A confirm button handler that deletes the category chosen by the last long press and then closes
 * the prompt.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

class ProductCategoryConfirmListener implements DialogInterface.OnClickListener {
    final ProductCategoryDialog dialog;

    ProductCategoryConfirmListener(ProductCategoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int buttonPosition) {
        // pendingDeletePosition must be set before this runs, which ProductCategorySelectListener
        // does. spanCount is passed to attrDel as well.
        dialog.presenter.attrDel(dialog.getContext(),
                dialog.categories.get(dialog.pendingDeletePosition).getAttrId(), dialog.spanCount);
        dialogInterface.dismiss();
    }
}
