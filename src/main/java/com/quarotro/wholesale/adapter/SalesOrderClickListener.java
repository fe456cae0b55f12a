/*
 * Sends a click on a sales order record to the adapter's listener with the captured record bean,
 * and does nothing when that listener is null.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.SaleOrderEntity;

class SalesOrderClickListener implements View.OnClickListener {
    SalesOrderClickListener(SalesOrderListAdapter adapter, SaleOrderEntity.RecordsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    final SalesOrderListAdapter adapter;
    final SaleOrderEntity.RecordsBean bean;

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onItemClick(bean);
    }
}
