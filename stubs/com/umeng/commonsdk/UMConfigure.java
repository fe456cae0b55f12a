package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's UMConfigure (not on Maven Central): holds the app key and channel, no network.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String channel;
    static boolean initialized;
    static boolean logEnabled;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    /**
     * deviceType and pushSecret are ignored and nothing is sent, unlike the real init, which
     * starts Umeng's SDK.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        initialized = true;
        if (logEnabled) {
            Log.d("UMConfigure", "init " + appkey + " " + channel);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
