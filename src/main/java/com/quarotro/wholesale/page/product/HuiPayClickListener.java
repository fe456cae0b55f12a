/*
 * Runs the shared two-decimal helper on a ModifyProductActivity price field whenever the user
 * edits its text.
 */
package com.quarotro.wholesale.page.product;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Price input of ModifyProductActivity: keeps at most two decimals, as PurchasePriceWatcher.
 */
class HuiPayClickListener implements TextWatcher {
    final ModifyProductActivity activity;

    HuiPayClickListener(ModifyProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits made to the Editable here call afterTextChanged again; the before and on callbacks
        // stay empty, as TextWatcher requires them.
        PurchasePriceWatcher.keepTwoDecimals(s);
    }
}
