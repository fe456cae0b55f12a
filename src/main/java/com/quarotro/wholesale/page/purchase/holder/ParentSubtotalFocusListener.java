/*
 * Keeps the holder's priceWatcher attached to the subtotal field tv_prd_xj only while that field
 * has focus. Typing there triggers the watcher, but text set while the field is unfocused does
 * not.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;

class ParentSubtotalFocusListener implements View.OnFocusChangeListener{
    final PurchaseProdNewParentHolder holder;

    ParentSubtotalFocusListener(PurchaseProdNewParentHolder purchaseProdNewParentHolder) {
        holder = purchaseProdNewParentHolder;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b){
            holder.tv_prd_xj.addTextChangedListener(holder. priceWatcher);
        }else {
            holder.tv_prd_xj.removeTextChangedListener(holder. priceWatcher);
        }
    }
}
