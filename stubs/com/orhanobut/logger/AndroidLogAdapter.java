package com.orhanobut.logger;

import android.util.Log;

/**
 * Stand-in for orhanobut Logger's AndroidLogAdapter: prints through android.util.Log.
 */
public class AndroidLogAdapter {

    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    public void log(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "PRETTY_LOGGER" : tag, message);
    }
}
