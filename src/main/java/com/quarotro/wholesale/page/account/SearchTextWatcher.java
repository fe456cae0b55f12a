package com.quarotro.wholesale.page.account;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Customer search box: keeps the keyword (sent as customerName) and restarts a short wait, after
 * which AccountMessageHandler (message 1) reloads the first page.
 */
class SearchTextWatcher implements TextWatcher {
    final AccountActivity activity;

    SearchTextWatcher(AccountActivity activity) {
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
        activity.keyword = s.toString().trim();
        activity.handler.removeMessages(1);
        activity.handler.sendEmptyMessageDelayed(1, 500);
    }
}
