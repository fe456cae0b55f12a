package com.umeng.message;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Umeng's PushAgent (not on Maven Central): no network; register() hands a device
 * token made on the device to the callback and keeps it, and the handlers are held so a message can
 * be delivered to them.
 */
public class PushAgent {

    private static PushAgent instance;

    private String resourcePackageName;
    private String registrationId;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setResourcePackageName(String packageName) {
        this.resourcePackageName = packageName;
    }

    public void register(IUmengRegisterCallback callback) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(registrationId);
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
