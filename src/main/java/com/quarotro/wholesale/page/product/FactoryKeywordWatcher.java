package com.quarotro.wholesale.page.product;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Supplier box of the legacy product list: typing opens the result popup and searches suppliers;
 * clearing reloads the whole list.
 */
class FactoryKeywordWatcher implements TextWatcher {
    final ProductFragment fragment;

    FactoryKeywordWatcher(ProductFragment fragment) {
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
            fragment.showSearchFactoryPopup(fragment.etFactory);
        }
        fragment.onFactorySearch();
    }
}
