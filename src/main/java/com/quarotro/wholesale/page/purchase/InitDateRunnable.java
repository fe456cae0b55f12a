/*
 * Resets the order list's range to today at both ends, in yyyy-MM-dd form. It shows that date in
 * both labels and then requests orders.
 */
package com.quarotro.wholesale.page.purchase;

import java.text.SimpleDateFormat;
import java.util.Date;

class InitDateRunnable implements Runnable {
    final PurchaseOrderListFragment fragment;

    InitDateRunnable(PurchaseOrderListFragment purchaseOrderListFragment) {
        this.fragment = purchaseOrderListFragment;
    }

    @Override
    public void run() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date(System.currentTimeMillis());
        PurchaseOrderListFragment purchaseOrderListFragment = this.fragment;
        // One formatted string feeds both fields, so start and end are identical after this runs.
        String format = sdf.format(currentDate);
        this.fragment.startTime = format;
        purchaseOrderListFragment.endTime = format;
        this.fragment.tvStartTime.setText(this.fragment.startTime);
        this.fragment.tvEndTime.setText(this.fragment.endTime);
        // Both fields and both labels are set before requestOrders is called.
        this.fragment.requestOrders();
    }
}
