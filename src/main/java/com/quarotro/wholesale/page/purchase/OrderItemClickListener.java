/*
 * Opens the order detail screen for a record tapped in the purchase order list.
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Bundle;

import com.quarotro.wholesale.adapter.PurchaseOrderListAdapter;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;

class OrderItemClickListener implements PurchaseOrderListAdapter.OnRecordClickListener {
    final PurchaseOrderListFragment fragment;

    OrderItemClickListener(PurchaseOrderListFragment purchaseOrderListFragment) {
        this.fragment = purchaseOrderListFragment;
    }

    @Override
    public void onRecordClick(PurchaseOrderEntity.RecordsBean recordsBean) {
        Bundle bundle = new Bundle();
        // The record is stored as a Serializable under KEY_ORDER_INFO. The detail fragment has to
        // read it back under that exact key.
        bundle.putSerializable("KEY_ORDER_INFO", recordsBean);
        // A new detail fragment is built for each tap.
        this.fragment.startFragment(PurchaseOrderDetialFragment.newInstanceWithBundle(bundle));
    }
}
