package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click of a bound view: passes the click to the screen's onClicks.
 */
class SelectClickListener extends DebouncingOnClickListener {
    final ProductFragment_ViewBinding binding;
    final ProductFragment target;

    SelectClickListener(ProductFragment_ViewBinding binding, ProductFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
