package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click of a bound view: passes the click to the screen's onClicks.
 */
class StockWpCancleAddClick extends DebouncingOnClickListener {
    final StockWpProdFragment_ViewBinding binding;
    final StockWpProdFragment target;

    StockWpCancleAddClick(StockWpProdFragment_ViewBinding binding, StockWpProdFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
