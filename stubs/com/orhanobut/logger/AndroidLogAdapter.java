package com.orhanobut.logger;

/**
 * Stand-in for orhanobut Logger's AndroidLogAdapter (2.2.0 is an AAR only): the adapter the app
 * registers; Logger's own printing is not called by the app.
 */
public class AndroidLogAdapter {
}
