/*
 * Plugs into the flow list adapter for the stock overview fragment; the picture callback is empty
 * too, so neither a row tap nor a picture tap changes any state.
 */
package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.StockFlowListAdapter;
import com.quarotro.wholesale.bean.StockFlowListEntity;

/**
 * Flow rows are read-only: a tap does nothing.
 */
class FlowItemClickListener implements StockFlowListAdapter.OnItemClickListener {
    final StockZlFragment fragment;

    FlowItemClickListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(StockFlowListEntity.RecordsBean record) {
    }

    @Override
    public void onPictureClick(StockFlowListEntity.RecordsBean record) {
    }
}
