/*
 * Drives the forget-password fragment's code button from countdown callbacks: disabled with a
 * seconds label while state is 1, re-enabled with the get-code text at state 0, untouched for any
 * other state.
 */
package com.quarotro.wholesale.page.login;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.util.CommonCountDownTimer;

class ForgetPasswordCountDownListener implements CommonCountDownTimer.OnTimeRunCallBack {
  final UserForgetPasswordFragment fragment;

  ForgetPasswordCountDownListener(UserForgetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTimeRun(int state, long times) {
    if (state == 1) {
      fragment.tv_validate.setEnabled(false);
      // Milliseconds truncate to whole seconds, so 45900 shows as 45s.
      fragment.tv_validate.setText(String.format("%ss", String.valueOf(times / 1000L)) + "后重发");
    } else if (state == 0) {
      fragment.tv_validate.setEnabled(true);
      fragment.tv_validate.setText(R.string.get_identifying_code);
    }
  }
}
