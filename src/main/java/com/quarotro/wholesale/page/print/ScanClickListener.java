/*
 * Each tap on the scan button starts a fresh discovery through the device list's startDiscovery.
 */
package com.quarotro.wholesale.page.print;

import android.view.View;

/**
 * Scan button: starts a new Bluetooth discovery.
 */
class ScanClickListener implements View.OnClickListener {
    final BluetoothDeviceList activity;

    ScanClickListener(BluetoothDeviceList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startDiscovery();
    }
}
