/*
 * Receives the location permission result: a grant opens the printer dialog, a refusal shows a
 * toast that Bluetooth cannot be searched without location permission.
 */
package com.quarotro.wholesale.page.mine;

import io.reactivex.functions.Consumer;

class GlobalSettingsLocationPermissionConsumer implements Consumer<Boolean> {
  final GlobalSettingsActivity activity;

  GlobalSettingsLocationPermissionConsumer(GlobalSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    if(granted)
      {
        activity.showPrinterDialog();
      }
    else
      {
        activity.showCustomToast("缺少定位权限将无法搜索蓝牙");
      }
  }
}
