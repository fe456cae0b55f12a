package com.quarotro.wholesale.page.purchase;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Supplier search box: keeps the keyword and restarts a short wait, after which
 * SelectFactoryHandlerCallback (message 1) searches or shows the empty view.
 */
class FactorySearchTextWatcher implements TextWatcher {
    final SelectFactoryFragment fragment;

    FactorySearchTextWatcher(SelectFactoryFragment fragment) {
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
        fragment.keyword = s.toString().trim();
        fragment.handler.removeMessages(1);
        fragment.handler.sendEmptyMessageDelayed(1, 500);
    }
}
