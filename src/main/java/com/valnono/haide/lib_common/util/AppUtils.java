/*
 * Process-wide singleton holding a status int that is only written here; it starts at 0, separate
 * from AppStatusManager's.
 */
package com.valnono.haide.lib_common.util;

/**
 * 应用相关工具，记录应用启动状态
 */
public class AppUtils {

    private static final AppUtils sInstance = new AppUtils();

    private int appStatus;

    public static AppUtils getInstance() {
        return sInstance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
