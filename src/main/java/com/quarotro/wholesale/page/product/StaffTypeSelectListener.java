package com.quarotro.wholesale.page.product;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The single stock figure of the add-product form: while one colour/size entry holds the initial
 * stock, it keeps the typed quantity (buildProdAttrs fills the field back from it).
 */
class StaffTypeSelectListener implements TextWatcher {
    final AddProductFragment fragment;

    StaffTypeSelectListener(AddProductFragment fragment) {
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
        if (fragment.selectStocks.size() == 1) {
            fragment.selectStocks.get(0).setStock(s.toString());
        }
    }
}
