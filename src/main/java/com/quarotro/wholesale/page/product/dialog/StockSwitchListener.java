/*
 * Passes the switch state to the color adapter's check-stock mode; the other listeners read the
 * same switch to choose between batch and single-color edits.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.widget.CompoundButton;

class StockSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ProductStockDialog dialog;

    StockSwitchListener(ProductStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        dialog.colorAdapter.setCheckStockMode(isChecked);
    }
}
