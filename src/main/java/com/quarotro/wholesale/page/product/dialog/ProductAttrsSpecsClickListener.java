/*
 * A confirm button handler that asks the presenter to delete the spec attribute at a stored list
 * position and then closes the prompt.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

class ProductAttrsSpecsClickListener implements DialogInterface.OnClickListener {
    final ProductAttrsDialog dialog;
    final int position;

    ProductAttrsSpecsClickListener(ProductAttrsDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int buttonPosition) {
        // The position was fixed when the listener was made, but the item is read from items only
        // at click time, so the list must not shift between.
        dialog.presenter.specsAttrDel(dialog.getContext(),
                dialog.items.get(position).getAttrItemBean().getSpecsAttrId());
        dialogInterface.dismiss();
    }
}
