/*
 * Runnable that opens the port of the connection manager at the activity's printerIndex in
 * DeviceConnFactoryManager's shared array.
 */
package com.quarotro.wholesale.page.mine;

import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;

class GlobalSettingsDisconnectTask implements Runnable {
  final GlobalSettingsActivity activity;

  GlobalSettingsDisconnectTask(GlobalSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[activity.printerIndex].openPort();
  }
}
