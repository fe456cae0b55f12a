/*
 * Closes the app's screens by finishing every registered activity and then the one passed in,
 * which may not be registered; a null or already-finishing activity is skipped.
 */
package com.valnono.haide.lib_common.util;

import android.app.Activity;

import com.valnono.haide.lib_common.base.ActivityContainer;

/**
 * 页面管理
 */
public class PageManageUtil {

    //退出应用：关闭所有页面
    public static void exitApp(Activity activity) {
        ActivityContainer.finishAllActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
