/*
 * Debug logging that writes a null message as the text null.
 */
package com.valnono.haide.lib_common.util.log;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    public static void logD(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
