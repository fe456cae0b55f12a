/*
 * Opens ShipmentDetailsActivity for the tapped invoice, passing its order number, order id, count
 * and price as extras. The activity is started for a result with refreshRequestCode, so the list
 * activity can react when it returns.
 */
package com.quarotro.wholesale.page.sale;

import android.content.Intent;
import android.view.View;

import com.quarotro.wholesale.bean.SalesInvoiceBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ShortageItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final ShortageListActivity activity;

    ShortageItemClickListener(ShortageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes invoices directly, so it must match the adapter's row order.
        SalesInvoiceBean salesInvoiceBean = activity.invoices.get(position);
        Intent intent = new Intent(activity, ShipmentDetailsActivity.class);
        intent.putExtra("salesOrderNo", salesInvoiceBean.getSalesOrderNo());
        intent.putExtra("salesOrderId", salesInvoiceBean.getSalesOrderId());
        intent.putExtra("count", salesInvoiceBean.getCount());
        intent.putExtra("price", salesInvoiceBean.getPrice());
        activity.startActivityForResult(intent, activity.refreshRequestCode);
    }
}
