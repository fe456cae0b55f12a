/*
 * Broadcast receiver that adds each newly discovered, named Bluetooth device to the printer
 * dialog's list, skips addresses already present, and stops the pull-to-refresh spinner.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class BluetoothFoundReceiver extends BroadcastReceiver {
    final PrinterDialog dialog;

    BluetoothFoundReceiver(PrinterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // 找到设备后的广播动作
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            // The first found device ends the refresh animation that a swipe started.
            if (dialog.refreshLayout.isRefreshing()) {
                dialog.refreshLayout.setRefreshing(false);
            }

            // 从intent中获取设备对象
            BluetoothDevice foundDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // Devices that report no name are dropped and never listed.
            if (TextUtils.isEmpty(foundDevice.getName()))
                return;

            // 去除重复设备
            if (dialog.devices.size() > 0) {
                // Compares hardware addresses against dialog.devices, the list the adapter was
                // built with, so a device already listed, such as a bonded one, is not added a
                // second time.
                for (BluetoothDevice device : dialog.devices) {
                    if (device.getAddress().equals(foundDevice.getAddress())) {
                        return;
                    }
                }
            }

            // 刷新列表
            dialog.adapter.addData(foundDevice);

            if (dialog.devices.size() == 0) {
                dialog.emptyView.setVisibility(View.VISIBLE);
            } else {
                dialog.emptyView.setVisibility(View.GONE);
            }
        }
    }
}
