package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click of a bound view: passes the click to the screen's onClicks.
 */
class AddProductCancelClickListener extends DebouncingOnClickListener {
    final AddProductFragment_ViewBinding binding;
    final AddProductFragment target;

    AddProductCancelClickListener(AddProductFragment_ViewBinding binding, AddProductFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
