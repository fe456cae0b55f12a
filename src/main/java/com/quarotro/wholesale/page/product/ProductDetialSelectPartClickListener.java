package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click of a bound view: passes the click to the screen's onClicks.
 */
class ProductDetialSelectPartClickListener extends DebouncingOnClickListener {
    final ProductDetialFragment_ViewBinding binding;
    final ProductDetialFragment target;

    ProductDetialSelectPartClickListener(ProductDetialFragment_ViewBinding binding, ProductDetialFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
