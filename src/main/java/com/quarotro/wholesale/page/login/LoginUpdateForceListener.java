/*
 * Click handler whose only effect is writing -1 under update_force in shared preferences; the
 * clicked view and the fragment's state are otherwise ignored.
 */
package com.quarotro.wholesale.page.login;

import android.view.View;

import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

class LoginUpdateForceListener implements View.OnClickListener {
  final UserLoginFragment fragment;

  LoginUpdateForceListener(UserLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    SharedPreferencesUtil.putInt(fragment.context, "update_force", -1);
  }
}
