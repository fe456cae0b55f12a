package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng push's message handler (not on Maven Central): no notification by default.
 */
public class UmengMessageHandler {

    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
