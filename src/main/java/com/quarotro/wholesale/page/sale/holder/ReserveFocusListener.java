/*
 * Attaches the holder's preNumWatcher to tv_prd_num_pre while that view has focus and detaches it
 * when focus is lost, so typed input is watched only during editing.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;

class ReserveFocusListener implements View.OnFocusChangeListener {
    final SaleProdNewChildHolder holder;

    ReserveFocusListener(SaleProdNewChildHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean keyValue) {
        if (keyValue) {
            holder.tv_prd_num_pre.addTextChangedListener(holder.preNumWatcher);
        } else {
            holder.tv_prd_num_pre.removeTextChangedListener(holder.preNumWatcher);
        }
    }
}
