/*
 * Handler tied to one IndicatorView that redraws it on message code 18 and ignores every other
 * code.
 */
package com.lorretec.pagemenulayoutandroidx;

import android.os.Handler;
import android.os.Message;

/**
 * 更新页数变化通知
 */
class IndicatorHandler extends Handler {

    final IndicatorView indicatorView;

    /**
     * Handler自定义实现类
     */
    IndicatorHandler(IndicatorView indicatorView) {
        // The no-argument super binds this handler to the current thread's Looper.
        super();
        this.indicatorView = indicatorView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 18){
            indicatorView.invalidate();
        }
    }

}
