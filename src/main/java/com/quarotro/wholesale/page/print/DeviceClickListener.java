/*
 * Maps a tapped row of the device list back to a BluetoothDevice and finishes the activity with
 * that device's address. The adapter holds only names, so the row is matched by its name and by
 * how many earlier rows share it.
 */
package com.quarotro.wholesale.page.print;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking a row stops the scan and returns the device's MAC address as "address".
 */
class DeviceClickListener implements AdapterView.OnItemClickListener {
    final BluetoothDeviceList activity;

    DeviceClickListener(BluetoothDeviceList activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.bluetoothAdapter.cancelDiscovery();
        String name = activity.deviceAdapter.getItem(position);
        // Counts earlier rows with the same name: for rows P, Q, P, a tap on position 2 gives skip
        // 1, so the second device named P is picked.
        int skip = 0;
        for (int i = 0; i < position; i++) {
            if (name != null && name.equals(activity.deviceAdapter.getItem(i))) {
                skip++;
            }
        }
        // Paired devices are listed first, then the ones the scan found.
        List<BluetoothDevice> listed = new ArrayList<>(activity.bluetoothAdapter.getBondedDevices());
        listed.addAll(activity.devices);
        for (BluetoothDevice device : listed) {
            // skip only drops on a name match; with a null name or no match nothing is returned
            // and the screen stays open.
            if (name != null && name.equals(device.getName()) && skip-- == 0) {
                Intent intent = new Intent();
                intent.putExtra("address", device.getAddress());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
        }
    }
}
