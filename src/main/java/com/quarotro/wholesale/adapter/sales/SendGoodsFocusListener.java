/*
 * Ties a shipment quantity watcher to focus: the watcher is added when the EditText gains focus
 * and removed when it loses it, so only the field being edited writes into its row's bean, and
 * text set on an unfocused field does not pass through it.
 */
package com.quarotro.wholesale.adapter.sales;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

class SendGoodsFocusListener implements View.OnFocusChangeListener {
    EditText editText;
    TextWatcher watcher;
    ShipmentAdapter adapter;
    SendGoodsFocusListener(ShipmentAdapter adapter, EditText editText, TextWatcher watcher) {
        this.adapter = adapter;
        this.editText = editText;
        this.watcher = watcher;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            editText.addTextChangedListener(watcher);
        } else {
            editText.removeTextChangedListener(watcher);
        }
    }
}
