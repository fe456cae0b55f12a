package com.quarotro.wholesale.page.sale;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Customer search box: keeps the keyword and restarts a short wait, after which
 * SelectCustomFragmentHandler (message 1) searches or shows the empty view.
 */
class SearchTextWatcher implements TextWatcher {
    final SelectCustomFragment fragment;

    SearchTextWatcher(SelectCustomFragment fragment) {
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
