/*
 * Attaches the holder's numWatcher to the price field only while that field has focus, so text set
 * in code while it is unfocused does not fire the watcher.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;

class PriceFocusListener implements View.OnFocusChangeListener {
    final SaleProdNewChildHolder holder;

    PriceFocusListener(SaleProdNewChildHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean b) {
        if (b) {
            holder.tv_prd_price.addTextChangedListener(holder.numWatcher);
        } else {
            holder.tv_prd_price.removeTextChangedListener(holder.numWatcher);
        }
    }
}
