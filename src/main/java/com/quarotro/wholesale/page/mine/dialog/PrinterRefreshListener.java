/*
 * Swipe-to-refresh handler that empties the device list, tells the adapter so no stale rows stay,
 * then loads bonded devices and scans again.
 */
package com.quarotro.wholesale.page.mine.dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class PrinterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PrinterDialog dialog;

    PrinterRefreshListener(PrinterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        dialog.devices.clear();
        dialog.adapter.notifyDataSetChanged();
        dialog.refreshDevices();
    }
}
