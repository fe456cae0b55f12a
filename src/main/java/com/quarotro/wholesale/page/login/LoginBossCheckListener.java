/*
 * Persists the checkbox state under input_boss on every change, unchecking included, and shows the
 * explanatory toast only when the box becomes checked; nothing else on the fragment changes.
 */
package com.quarotro.wholesale.page.login;

import android.widget.CompoundButton;

import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

class LoginBossCheckListener implements CompoundButton.OnCheckedChangeListener {
  final UserLoginFragment fragment;

  LoginBossCheckListener(UserLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    SharedPreferencesUtil.putBoolean(fragment.context, "input_boss", checked);
    if (checked)
      fragment.showCustomToast("勾选即记住老板账号");
  }
}
