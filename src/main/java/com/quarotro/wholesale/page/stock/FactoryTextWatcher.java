/*
 * After each edit of the overview's factory field, marks the search as coming from this field, so
 * a pick filters the stock list rather than the flow, then starts a factory search.
 */
package com.quarotro.wholesale.page.stock;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Factory field of the stock overview: a pick from the popup filters the stock list.
 */
class FactoryTextWatcher implements TextWatcher {
    final StockZlFragment fragment;

    FactoryTextWatcher(StockZlFragment fragment) {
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
        fragment.searchByFactory = true;
        // The access call runs only for non-empty text, while onFactorySearch runs on every edit,
        // including clearing.
        if (!TextUtils.isEmpty(s)) {
            StockZlFragment.access$10000(fragment, fragment.etFactory);
        }
        fragment.onFactorySearch();
    }
}
