/*
 * Static helpers that read and write one private preferences file named
 * BaseConst.SHP_ROOT_USER_INFO, fetched again on each call. The shorter getters fall back to an
 * empty string or false.
 */
package com.valnono.haide.lib_common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valnono.haide.lib_common.base.BaseConst;

/**
 * SharedPreferences 读写，保存在默认根节点 BaseConst.SHP_ROOT_USER_INFO
 */
public class SharedPreferencesUtil {

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(BaseConst.SHP_ROOT_USER_INFO, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        getSp(context).edit().putString(key, value).apply();
    }

    //没有时返回 ""
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    //没有时返回 false
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    /**
     * Unlike strings and booleans, ints have no overload without a default, so callers pass their
     * own.
     */
    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }
}
