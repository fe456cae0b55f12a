package com.quarotro.wholesale.page.stock;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches factories by name or phone as the user types (an empty field sends nothing).
 */
class SelectFactoryTextWatcher implements TextWatcher {
    final SelectFactoryActivity activity;

    SelectFactoryTextWatcher(SelectFactoryActivity activity) {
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
        activity.searchByEditText();
    }
}
