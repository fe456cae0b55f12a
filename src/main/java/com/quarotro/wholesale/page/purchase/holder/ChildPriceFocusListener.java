/*
 * Keeps the holder's priceWatcher attached to tv_prd_price only while that field has focus.
 * Gaining focus adds the watcher and losing focus removes it, so text changes made while the field
 * is unfocused never reach it.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;

class ChildPriceFocusListener implements View.OnFocusChangeListener{
    final PurchaseProdNewChildHolder holder;

    ChildPriceFocusListener(PurchaseProdNewChildHolder purchaseProdNewChildHolder) {
        holder = purchaseProdNewChildHolder;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b){
            holder.tv_prd_price.addTextChangedListener(holder.priceWatcher);
        }else {
            holder.tv_prd_price.removeTextChangedListener(holder.priceWatcher);
        }
    }
}
