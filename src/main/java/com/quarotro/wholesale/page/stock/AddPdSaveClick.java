package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click of a bound view: passes the click to the screen's onClicks.
 */
class AddPdSaveClick extends DebouncingOnClickListener {
    final StockAddPdFragment_ViewBinding binding;
    final StockAddPdFragment target;

    AddPdSaveClick(StockAddPdFragment_ViewBinding binding, StockAddPdFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicks(view);
    }
}
