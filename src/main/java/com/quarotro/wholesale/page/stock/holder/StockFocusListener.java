package com.quarotro.wholesale.page.stock.holder;

import android.view.View;

/**
 * The count watcher listens only while the field has focus, so binding a recycled row does not fire it.
 */
class StockFocusListener implements View.OnFocusChangeListener {
    final StockPdChildHolder holder;

    StockFocusListener(StockPdChildHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            holder.tv_stock_pd.addTextChangedListener(holder.textWatcher);
        } else {
            holder.tv_stock_pd.removeTextChangedListener(holder.textWatcher);
        }
    }
}
