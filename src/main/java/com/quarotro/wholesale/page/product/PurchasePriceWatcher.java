/*
 * Trims a typed price to at most two digits after the point, through a static helper that the
 * other price watchers share.
 */
package com.quarotro.wholesale.page.product;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Price input of AddProductActivity: keeps at most two decimals (prices are sent in fen).
 */
class PurchasePriceWatcher implements TextWatcher {
    final AddProductActivity activity;

    PurchasePriceWatcher(AddProductActivity activity) {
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
        keepTwoDecimals(s);
    }

    /**
     * E.g. "12.345": dot 2, length 6, 6 − 2 > 3, so it is cut to "12.34"; "12.3" and "12" stay.
     * The delete runs afterTextChanged again, which then finds nothing to trim.
     */
    static void keepTwoDecimals(Editable s) {
        int dot = s.toString().indexOf('.');
        if (dot >= 0 && s.length() - dot > 3) {
            s.delete(dot + 3, s.length());
        }
    }
}
