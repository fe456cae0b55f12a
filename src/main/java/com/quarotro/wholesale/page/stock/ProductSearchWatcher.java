package com.quarotro.wholesale.page.stock;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keyword search of the product picker: each change keeps the text as keyword and asks the
 * handler (message 1) to reload the list a moment later, so fast typing sends one request.
 */
class ProductSearchWatcher implements TextWatcher {
    final ChoiceProductActivity activity;

    ProductSearchWatcher(ChoiceProductActivity activity) {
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
        activity.keyword = s.toString();
        activity.handler.removeMessages(1);
        activity.handler.sendEmptyMessageDelayed(1, 500);
    }
}
