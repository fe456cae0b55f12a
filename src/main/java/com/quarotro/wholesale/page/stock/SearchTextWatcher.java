package com.quarotro.wholesale.page.stock;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing in the product field of the new count searches (140) and shows the results in the
 * search popup.
 */
class SearchTextWatcher implements TextWatcher {
    final StockAddPdFragment fragment;

    SearchTextWatcher(StockAddPdFragment fragment) {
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
        if (s.toString().trim().length() > 0) {
            fragment.showSearchPopup(fragment.etProd);
            fragment.searchProd(fragment.etProd);
        }
    }
}
