/*
 * Attaches the row's text watcher to the stock field only while that field has focus and detaches
 * it on focus loss, so text set in code while the field is unfocused never reaches the watcher.
 */
package com.quarotro.wholesale.adapter;

import android.text.TextWatcher;
import android.view.View;

class StockSizeFocusChangeListener implements View.OnFocusChangeListener {
    StockSizeFocusChangeListener(ProdStockSizeAdapter adapter, ProdStockSizeAdapter.ItemHolder holder, TextWatcher watcher) {
        this.adapter = adapter;
        this.holder = holder;
        this.watcher = watcher;
    }

    final ProdStockSizeAdapter adapter;
    final ProdStockSizeAdapter.ItemHolder holder;
    final TextWatcher watcher;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            holder.tvStock.addTextChangedListener(watcher);
        else
            holder.tvStock.removeTextChangedListener(watcher);
    }
}
