package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.StockYkTableDetialEntity;

/**
 * Reports a tap on a row with the row's record; nothing happens without a listener.
 */
class DetialRowClickListener implements View.OnClickListener {
    final StockYkTableDetialAdapter adapter;
    final StockYkTableDetialEntity.RecordsBean bean;

    DetialRowClickListener(StockYkTableDetialAdapter adapter, StockYkTableDetialEntity.RecordsBean bean) {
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
