package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click of a bound view: passes the click to the screen's onClicks.
 */
class StockLsClick extends DebouncingOnClickListener {
    final StockDetialFragment_ViewBinding binding;
    final StockDetialFragment target;

    StockLsClick(StockDetialFragment_ViewBinding binding, StockDetialFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
