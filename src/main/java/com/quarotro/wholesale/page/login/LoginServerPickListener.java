/*
 * Applies a server chosen in the picker: errors become toasts, and a selection updates the host
 * label, saves the URL under SERVER_URL, then resets cached API services and reinitialises HTTP on
 * the fragment.
 */
package com.quarotro.wholesale.page.login;

import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.pickUtil.PickerUtils;
import com.yeahka.android.retrofit.RxHttpUtils;

class LoginServerPickListener implements PickerUtils.OnSelectListener {
  final UserLoginFragment fragment;

  LoginServerPickListener(UserLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(String params) {
    fragment.showCustomToast(params);
  }

  @Override
  public void onSelectedSuc(String hostName, String serverUrl, String extra1, String extra2, String extra3, String extra4) {
    fragment.tv_host.setText(hostName);
    SharedPreferencesUtil.putString(fragment.context, "SERVER_URL", serverUrl);
    // The reset comes after the URL is stored and before initRxHttp, so the rebuild follows the
    // saved value.
    RxHttpUtils.resetAllApiServices();
    fragment.initRxHttp();
  }
}
