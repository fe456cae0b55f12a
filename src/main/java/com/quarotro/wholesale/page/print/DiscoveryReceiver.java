package com.quarotro.wholesale.page.print;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Adds each device the scan finds (and that is not paired already, as those are listed) to the
 * list, once.
 */
class DiscoveryReceiver extends BroadcastReceiver {
    final BluetoothDeviceList activity;

    DiscoveryReceiver(BluetoothDeviceList activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null || device.getBondState() == BluetoothDevice.BOND_BONDED
                || activity.devices.contains(device) || activity.deviceAdapter == null) {
            return;
        }
        activity.devices.add(device);
        activity.deviceAdapter.add(device.getName());
    }
}
