/*
 * Passes the captured StockListEntity record to the adapter's itemClickListener as a picture tap
 * when the view is clicked. If no listener is set, the click does nothing.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.StockListEntity;

/**
 * Reports a tap on the row's picture; nothing happens without a listener.
 */
class StockPictureClickListener implements View.OnClickListener {
    final StockListAdapter adapter;
    final StockListEntity.RecordsBean bean;

    StockPictureClickListener(StockListAdapter adapter, StockListEntity.RecordsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, not at construction.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onPictureClick(bean);
        }
    }
}
