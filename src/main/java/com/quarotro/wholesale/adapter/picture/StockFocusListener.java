/*
 * Attaches a stock field's text watcher while the field has focus and detaches it when focus
 * leaves, so only text entered while the field is focused reaches the watcher.
 */
package com.quarotro.wholesale.adapter.picture;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

class StockFocusListener implements View.OnFocusChangeListener {
    final SizeStockAdapter owner;
    final EditText editText;
    final TextWatcher watcher;

    StockFocusListener(SizeStockAdapter adapter, EditText editText, TextWatcher watcher) {
        this.owner = adapter;
        this.editText = editText;
        this.watcher = watcher;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.editText.addTextChangedListener(this.watcher);
        } else {
            this.editText.removeTextChangedListener(this.watcher);
        }
    }
}
