/*
 * Parses a stock field's text on each change. It passes the whole number, along with the row
 * position fixed at construction, to the owning adapter's stock listener.
 */
package com.quarotro.wholesale.adapter.picture;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class StockInputWatcher implements TextWatcher {
    final SizeStockAdapter owner;
    final int position;
    final EditText editText;

    StockInputWatcher(SizeStockAdapter adapter, int position, EditText editText) {
        this.owner = adapter;
        this.position = position;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Surrounding spaces are trimmed before parsing. Text that does not parse, such as "1a",
        // is ignored.
        if (s.length() > 0) {
            int stock;
            try {
                stock = Integer.parseInt(s.toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            this.owner.stockListener.onStockChanged(this.position, stock);
        } else {
            // A cleared field gets "0" written back. That change is not empty, so while this
            // watcher is attached it comes back through this method and reports stock 0.
            this.editText.setText("0");
        }
    }
}
