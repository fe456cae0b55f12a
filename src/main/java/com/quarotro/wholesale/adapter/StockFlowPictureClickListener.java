/*
 * Passes the captured StockFlowListEntity record to the adapter's itemClickListener as a picture
 * tap when the view is clicked. If no listener is set, the click does nothing.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.StockFlowListEntity;

/**
 * Reports a tap on the row's picture; nothing happens without a listener.
 */
class StockFlowPictureClickListener implements View.OnClickListener {
    final StockFlowListAdapter adapter;
    final StockFlowListEntity.RecordsBean bean;

    StockFlowPictureClickListener(StockFlowListAdapter adapter, StockFlowListEntity.RecordsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up at click time, so one set after binding still receives the
        // tap.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onPictureClick(bean);
        }
    }
}
