package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.StockYkTableDetialEntity;

/**
 * A tap on the product image counts as a tap on its row (the listener has no picture event).
 */
class DetialImageClickListener implements View.OnClickListener {
    final StockYkTableDetialAdapter adapter;
    final StockYkTableDetialEntity.RecordsBean bean;

    DetialImageClickListener(StockYkTableDetialAdapter adapter, StockYkTableDetialEntity.RecordsBean bean) {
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
