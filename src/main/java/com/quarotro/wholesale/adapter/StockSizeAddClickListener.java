/*
 * Forwards a click on a size row's add control to the adapter's stockListener as onAdd with the
 * captured position and bean; this class changes no count itself.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.AttrItemBean;

class StockSizeAddClickListener implements View.OnClickListener {
    StockSizeAddClickListener(ProdStockSizeAdapter adapter, int position, AttrItemBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    final ProdStockSizeAdapter adapter;
    final int position;
    final AttrItemBean bean;

    @Override
    public void onClick(View v) {
        if (adapter.stockListener != null)
            adapter.stockListener.onAdd(position, bean);
    }
}
