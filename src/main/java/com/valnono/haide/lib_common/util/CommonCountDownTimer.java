/*
 * Wraps Android's CountDownTimer so one callback gets both events: each tick reports state 1 with
 * the milliseconds left, and the end reports state 0 with 0. With a null callback both are silent.
 */
package com.valnono.haide.lib_common.util;

import android.os.CountDownTimer;

/**
 * 倒计时：每次计时回调状态1和剩余毫秒，结束回调状态0
 */
public class CommonCountDownTimer extends CountDownTimer {

    private final OnTimeRunCallBack callBack;

    public CommonCountDownTimer(long millisInFuture, long countDownInterval, OnTimeRunCallBack callBack) {
        // Only sets duration and interval; counting begins when the caller calls start().
        super(millisInFuture, countDownInterval);
        this.callBack = callBack;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (callBack != null) {
            callBack.onTimeRun(1, millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (callBack != null) {
            callBack.onTimeRun(0, 0);
        }
    }

    public interface OnTimeRunCallBack {
        /**
         * @param state 1：计时中  0：结束
         * @param times 剩余毫秒
         */
        void onTimeRun(int state, long times);
    }
}
