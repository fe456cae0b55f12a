package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.StockFlowListEntity;

/**
 * Reports a tap on a row with the row's record; nothing happens without a listener.
 */
class StaffItemClickListener implements View.OnClickListener {
    final StockFlowListAdapter adapter;
    final StockFlowListEntity.RecordsBean bean;

    StaffItemClickListener(StockFlowListAdapter adapter, StockFlowListEntity.RecordsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(bean);
        }
    }
}
