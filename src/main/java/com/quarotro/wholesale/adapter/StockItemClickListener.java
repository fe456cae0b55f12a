package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.StockListEntity;

/**
 * Reports a tap on a row with the row's record; nothing happens without a listener.
 */
class StockItemClickListener implements View.OnClickListener {
    final StockListAdapter adapter;
    final StockListEntity.RecordsBean bean;

    StockItemClickListener(StockListAdapter adapter, StockListEntity.RecordsBean bean) {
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
