/*
 * Process-wide holder of one int status. It starts at 0, the rebuilt-process value, until a caller
 * sets another.
 */
package com.valnono.haide.lib_common.util;

/**
 * 应用状态：0 表示进程被回收后重建（未经过启动页），页面据此回到启动页
 */
public class AppStatusManager {

    private static final AppStatusManager sInstance = new AppStatusManager();

    private int appStatus = 0;

    public static AppStatusManager getInstance() {
        return sInstance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
