/*
 * Passes a click on a purchase order record to the adapter's itemClickListener through
 * onRecordClick, using the bean captured at construction; a null listener makes the click a no-op.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.PurchaseOrderEntity;

class PurchaseOrderClickListener implements View.OnClickListener {
    PurchaseOrderClickListener(PurchaseOrderListAdapter adapter, PurchaseOrderEntity.RecordsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    final PurchaseOrderListAdapter adapter;
    final PurchaseOrderEntity.RecordsBean bean;

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null)
            adapter.itemClickListener.onRecordClick(bean);
    }
}
