package com.quarotro.wholesale.page.product.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Unified multiplier input of ModifyPriceDialog: each change re-decides which price mode is open.
 */
class RideWatcher implements TextWatcher {
    final ModifyPriceDialog dialog;

    RideWatcher(ModifyPriceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.updatePriceInputs();
    }
}
