/*
 * Forwards a typed stock value for size row i to the dialog. With the switch on, it updates that
 * size for every flagged color; otherwise it updates only the selected color.
 */
package com.quarotro.wholesale.page.product.dialog;

import com.quarotro.wholesale.adapter.picture.SizeStockAdapter;

class SizeStockChangeListener implements SizeStockAdapter.OnStockChangeListener {
    final ProductStockDialog dialog;

    SizeStockChangeListener(ProductStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStockChanged(int i, int result) {
        // The dialog methods take the value first and the row second.
        if (dialog.swColorSelection.isChecked()) {
            dialog.setStockAt(result, i);
        } else {
            dialog.setSizeStock(result, i);
        }
    }
}
