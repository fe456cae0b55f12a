package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.StockYkTableEntity;

/**
 * Reports a tap on a row with the row's record; nothing happens without a listener.
 */
class ListRowClickListener implements View.OnClickListener {
    final StockYkTableListAdapter adapter;
    final StockYkTableEntity.RecordsBean bean;

    ListRowClickListener(StockYkTableListAdapter adapter, StockYkTableEntity.RecordsBean bean) {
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
