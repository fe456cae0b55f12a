package com.quarotro.wholesale.page.product;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Supplier name of the add-product form: each change opens the search popup under the field and
 * searches suppliers by the typed name.
 */
class FactoryTextWatcher implements TextWatcher {
    final AddProductFragment fragment;

    FactoryTextWatcher(AddProductFragment fragment) {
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
            fragment.showFactorySearchPopup(fragment.etProdFactory);
        }
        fragment.searchFactory();
    }
}
