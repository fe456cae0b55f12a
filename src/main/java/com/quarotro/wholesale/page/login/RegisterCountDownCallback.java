/*
 * Updates the register screen's code button from timer ticks. Status 1 disables the button and
 * shows the remaining whole seconds; status 0 re-enables it with the default label.
 */
package com.quarotro.wholesale.page.login;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.util.CommonCountDownTimer;

class RegisterCountDownCallback implements CommonCountDownTimer.OnTimeRunCallBack {
    final UserRegisterFragment fragment;

    RegisterCountDownCallback(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeRun(int status, long millisUntilFinished) {
        if (status == 1) {
            fragment.tv_validate.setEnabled(false);
            // Integer division drops the fraction: 45800 ms left gives "45", shown as "45s后重发".
            String str = String.valueOf(millisUntilFinished / 1000);
            fragment.tv_validate.setText(String.format("%ss", str) + "后重发");
        } else if (status == 0) {
            fragment.tv_validate.setEnabled(true);
            fragment.tv_validate.setText(R.string.get_identifying_code);
        }
    }
}
