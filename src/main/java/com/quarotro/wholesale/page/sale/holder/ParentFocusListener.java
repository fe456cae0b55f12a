/*
 * Attaches holder.fatherPriceWatcher to the subtotal field while that field has focus and removes
 * it when focus leaves, so only edits made while it is focused reach the watcher.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;

class ParentFocusListener implements View.OnFocusChangeListener {
    final SaleProdNewParentHolder holder;

    ParentFocusListener(SaleProdNewParentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            holder.tv_prd_xj.addTextChangedListener(holder.fatherPriceWatcher);
        } else {
            holder.tv_prd_xj.removeTextChangedListener(holder.fatherPriceWatcher);
        }
    }
}
