/*
 * Handles the Bluetooth printer picked in the printer dialog. It stores the printer's name and
 * address in preferences, shows the name, and starts a connection to that address.
 */
package com.quarotro.wholesale.page.mine;

import android.bluetooth.BluetoothDevice;

import com.quarotro.wholesale.page.mine.dialog.PrinterDialog.PrinterDialogCallback;
import com.quarotro.wholesale.util.PreferencesManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

class GlobalSettingsDeviceSelectListener implements PrinterDialogCallback {
  final GlobalSettingsActivity activity;

  GlobalSettingsDeviceSelectListener(GlobalSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDeviceSelected(BluetoothDevice device) {
    // Set before connecting; GlobalSettingsPrinterStateReceiver clears it when a connected or
    // failed broadcast arrives.
    activity.connecting=true;
    String name=device.getName();
    PreferencesManager.getInstance().edit().putString("printerName",name).apply();
    SharedPreferencesUtil.putString(activity.context,"device_name",name);
    SharedPreferencesUtil.putString(activity.context,"device_address",device.getAddress());
    activity.tvPrinterName.setText(name);
    activity.connectBluetooth(device.getAddress());
  }
}
