package com.quarotro.wholesale.page.purchase;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Product picker search box: restarts a short wait after each edit, after which
 * PurchaseMessageCallback (message 1) searches with the box's text.
 */
class ProductSearchTextWatcher implements TextWatcher {
    final PurchaseNewDialogBinder binder;

    ProductSearchTextWatcher(PurchaseNewDialogBinder binder) {
        this.binder = binder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        binder.fragment.handler.removeMessages(1);
        binder.fragment.handler.sendEmptyMessageDelayed(1, 500);
    }
}
