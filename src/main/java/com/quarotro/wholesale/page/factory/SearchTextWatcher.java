package com.quarotro.wholesale.page.factory;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Supplier search box: keeps the keyword and restarts a short wait, after which
 * RefreshMessageHandler (message 1) searches or reloads the list.
 */
class SearchTextWatcher implements TextWatcher {
    final FactoryActivity activity;

    SearchTextWatcher(FactoryActivity activity) {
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
        activity.mHandler.removeMessages(1);
        activity.mHandler.sendEmptyMessageDelayed(1, 500);
    }
}
