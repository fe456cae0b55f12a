package com.quarotro.wholesale.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarotro.wholesale.bean.AttrItemBean;

/**
 * Reports edits of a size's stock field to the adapter's stockListener as a string.
 */
class StockSizeTextWatcher implements TextWatcher {
    StockSizeTextWatcher(ProdStockSizeAdapter adapter, int position, AttrItemBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    final ProdStockSizeAdapter adapter;
    final int position;
    final AttrItemBean bean;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A lone "-", "." or "+" counts as empty and reports "0". Any other text that parses as a
        // whole number is sent back in plain form, e.g. "007" becomes "7" and "+5" becomes "5".
        if (s.length() > 0 && !s.toString().equals("-") && !s.toString().equals(".") && !s.toString().equals("+")) {
            long stock;
            try {
                stock = Long.parseLong(s.toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            if (adapter.stockListener != null)
                adapter.stockListener.onStockChanged(position, bean, stock + "");
        } else {
            adapter.stockListener.onStockChanged(position, bean, "0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
