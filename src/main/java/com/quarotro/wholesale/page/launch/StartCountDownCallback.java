/*
 * Timer callback for StartActivity. Only a status of 0 triggers the redirect to login; every other
 * status, and the remaining time, is ignored.
 */
package com.quarotro.wholesale.page.launch;

import com.valnono.haide.lib_common.util.CommonCountDownTimer;

class StartCountDownCallback implements CommonCountDownTimer.OnTimeRunCallBack {
    final StartActivity activity;

    StartCountDownCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeRun(int status, long millisUntilFinished) {
        if (status == 0) {
            activity.redirectToStartActivity();
        }
    }
}
