/*
 * Handles taps on Umeng push notifications that carry a custom action. The override does nothing
 * more than write "click" at error level under BaseApplication.TAG.
 */
package com.quarotro.wholesale.application;

import android.content.Context;
import android.util.Log;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

class PushClickHandler extends UmengNotificationClickHandler {

    final BaseApplication application;

    PushClickHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage uMessage) {
        Log.e(BaseApplication.TAG, "click");
    }
}
