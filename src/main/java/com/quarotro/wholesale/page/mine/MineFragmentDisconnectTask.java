/*
 * Runnable that opens the port of the DeviceConnFactoryManager entry selected by the fragment's
 * printerIndex, in the same way as the settings activity's task.
 */
package com.quarotro.wholesale.page.mine;

import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;

class MineFragmentDisconnectTask implements Runnable {
  final MineFragment fragment;

  MineFragmentDisconnectTask(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[fragment.printerIndex].openPort();
  }
}
