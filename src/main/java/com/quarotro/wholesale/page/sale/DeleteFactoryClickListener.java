package com.quarotro.wholesale.page.sale;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search box of the product picker dialog: each change restarts a short wait, after which
 * SaleNewFragmentHandler (message 1) runs onSearch with the box's text.
 */
class DeleteFactoryClickListener implements TextWatcher {
    final SaleSearchDialogBinder binder;

    DeleteFactoryClickListener(SaleSearchDialogBinder binder) {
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
        binder.saleFragment.handler.removeMessages(1);
        binder.saleFragment.handler.sendEmptyMessageDelayed(1, 500);
    }
}
