/*
 * Attaches the holder's priceWatcher to the quantity field only while that field has focus, so
 * text set in code while it is unfocused does not run the watcher.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;

class QuantityFocusListener implements View.OnFocusChangeListener {
    final SaleProdNewChildHolder holder;

    QuantityFocusListener(SaleProdNewChildHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View views, boolean b) {
        if (b) {
            holder.tv_prd_num.addTextChangedListener(holder.priceWatcher);
        } else {
            holder.tv_prd_num.removeTextChangedListener(holder.priceWatcher);
        }
    }
}
