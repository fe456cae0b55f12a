package com.orhanobut.logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for orhanobut Logger (2.2.0 is an AAR only): keeps the log adapters.
 */
public final class Logger {

    private static final List<AndroidLogAdapter> ADAPTERS = new ArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(AndroidLogAdapter adapter) {
        ADAPTERS.add(adapter);
    }
}
