/*
 * Takes SKU actions and stock input from the stock detail adapter for the stock overview fragment;
 * both callbacks are empty, so neither changes any state.
 */
package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.StockDetialAdapter;
import com.quarotro.wholesale.bean.StockDetialEntity;

/**
 * SKU rows of the stock detail are read-only here.
 */
class DetailItemClickListener implements StockDetialAdapter.StockDetailListener {
    final StockZlFragment fragment;

    DetailItemClickListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSkuAction(StockDetialEntity.SkuListVOSBean entity) {
    }

    @Override
    public void onStockInput(String stock) {
    }
}
