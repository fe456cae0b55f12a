/*
 * Passes the captured StockDetialListEntity record to the adapter's itemClickListener as a picture
 * tap when the view is clicked. If no listener is set, the click does nothing.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.StockDetialListEntity;

/**
 * Reports a tap on the row's picture; nothing happens without a listener.
 */
class ResetPswCancelListener implements View.OnClickListener {
    final StockDetialListAdapter adapter;
    final StockDetialListEntity.RecordsBean bean;

    ResetPswCancelListener(StockDetialListAdapter adapter, StockDetialListEntity.RecordsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, so a listener set after the row was
        // bound still gets the tap.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onPictureClick(bean);
        }
    }
}
