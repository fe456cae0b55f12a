package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click of a bound view: passes the click to the screen's onClicks.
 */
class StockWpDateEndClick extends DebouncingOnClickListener {
    final StockWpProdFragment_ViewBinding binding;
    final StockWpProdFragment target;

    StockWpDateEndClick(StockWpProdFragment_ViewBinding binding, StockWpProdFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
