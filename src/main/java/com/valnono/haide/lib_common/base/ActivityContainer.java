/*
 * Keeps a static, lock-guarded list of registered activities so all of them can be finished at
 * once; null and duplicate entries are never added.
 */
package com.valnono.haide.lib_common.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity容器，用于一次关闭全部页面（退出登录、退出应用）
 */
public class ActivityContainer {

    private static final List<Activity> sActivities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !sActivities.contains(activity)) {
            sActivities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    //关闭所有已登记的Activity
    public static synchronized void finishAllActivity() {
        // Copy, then clear, so the loop works on a snapshot that removeActivity calls made while
        // finishing cannot change.
        List<Activity> activities = new ArrayList<>(sActivities);
        sActivities.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
