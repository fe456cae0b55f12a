package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click of a bound view: passes the click to the screen's onClicks.
 */
class CbupClickListener extends DebouncingOnClickListener {
    final StockZlFragment_ViewBinding binding;
    final StockZlFragment target;

    CbupClickListener(StockZlFragment_ViewBinding binding, StockZlFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
