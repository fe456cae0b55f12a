package com.quarotro.wholesale.page.product;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Product box of the legacy product list: typing opens the result popup and searches; clearing
 * reloads the whole list.
 */
class ProductKeywordWatcher implements TextWatcher {
    final ProductFragment fragment;

    ProductKeywordWatcher(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            fragment.showSearchProductPopup(fragment.etProduct);
        }
        fragment.onProductSearch();
    }
}
