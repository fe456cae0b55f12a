package com.quarotro.wholesale.page.stock;

import android.widget.CompoundButton;

/**
 * The on-sale box of the stock detail: puts the product on (1) or off (0) the shelf (120),
 * except while bindDetail sets it (isInit[0]).
 */
class OnSaleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final StockZlFragment fragment;
    final boolean[] isInit;

    OnSaleCheckedListener(StockZlFragment fragment, boolean[] isInit) {
        this.fragment = fragment;
        this.isInit = isInit;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isInit[0]) return;
        StockZlFragment.access$8100(fragment, isChecked ? 1 : 0, fragment.selectedRecord.getProductId());
    }
}
