package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng analytics' MobclickAgent (not on Maven Central): no network, it only logs the
 * page events and holds the settings.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    static PageMode pageMode;
    static EScenarioType scenarioType;

    public enum PageMode { AUTO }

    public enum EScenarioType { E_UM_NORMAL }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getSimpleName());
    }
}
