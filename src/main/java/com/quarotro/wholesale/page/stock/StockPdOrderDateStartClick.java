package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click of a bound view: passes the click to the screen's onClicks.
 */
class StockPdOrderDateStartClick extends DebouncingOnClickListener {
    final StockPdOrderFragment_ViewBinding binding;
    final StockPdOrderFragment target;

    StockPdOrderDateStartClick(StockPdOrderFragment_ViewBinding binding, StockPdOrderFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
