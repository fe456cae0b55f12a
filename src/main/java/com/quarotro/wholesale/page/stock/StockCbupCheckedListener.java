/*
 * Maps the stock-down checkbox to the stock overview's downFlag and reloads the stock list under
 * the new flag.
 */
package com.quarotro.wholesale.page.stock;

import android.widget.CompoundButton;

/**
 * The stock-down toggle: "1" when checked, "0" otherwise; the list reloads from page 1.
 */
class StockCbupCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final StockZlFragment fragment;

    StockCbupCheckedListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.downFlag = isChecked ? "1" : "0";
        // resetList and pageNo = 1 are set before loadStockList so the request starts over from
        // the first page.
        fragment.resetList = true;
        fragment.pageNo = 1;
        fragment.loadStockList();
    }
}
