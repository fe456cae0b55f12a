package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.StockDetialListEntity;

/**
 * Reports a tap on a row with the row's record; nothing happens without a listener.
 */
class ResetPswConfirmListener implements View.OnClickListener {
    final StockDetialListAdapter adapter;
    final StockDetialListEntity.RecordsBean bean;

    ResetPswConfirmListener(StockDetialListAdapter adapter, StockDetialListEntity.RecordsBean bean) {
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
