/*
 * Keeps the holder's numWatcher attached to tv_prd_num only while that field has focus. Gaining
 * focus adds the watcher and losing focus removes it, so text changes made while the field is
 * unfocused never reach it.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;

class ChildNumFocusListener implements View.OnFocusChangeListener{
    final PurchaseProdNewChildHolder holder;

    ChildNumFocusListener(PurchaseProdNewChildHolder purchaseProdNewChildHolder) {
        holder = purchaseProdNewChildHolder;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b){
            holder.tv_prd_num.addTextChangedListener(holder. numWatcher);
        }else {
            holder.tv_prd_num.removeTextChangedListener(holder. numWatcher);
        }
    }
}
