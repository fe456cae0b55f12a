/*
 * Umeng message handler that hooks notification building to pass each message's extra map to the
 * application, then lets the library build the notification as it normally would.
 */
package com.quarotro.wholesale.application;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.valnono.haide.lib_common.util.log.LogUtils;

import java.util.Map;

class PushMessageHandler extends UmengMessageHandler {

    final BaseApplication application;

    PushMessageHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        LogUtils.logD(BaseApplication.TAG, "收到消息：-------->  " + "msg:" + msg.title);
        Map<String, String> extra = msg.extra;
        // Messages with no extras skip handlePushData, so the application only ever receives
        // non-null maps.
        if (extra != null) {
            application.handlePushData(extra);
        }
        // Returning the superclass result keeps the library's default notification; the data
        // handling above runs only as a side effect.
        return super.getNotification(context, msg);
    }
}
