/*
 * Reads and writes objects through one lazily created LeCache named by DEFAULT_CACHE_UNIQUE, and
 * stores login details in SharedPreferences. Writes are queued on the ThreadManager pool, while
 * reads run on the calling thread. The cache is created on first use by any method that needs it.
 * buildKeyByUser lets callers scope a key to the stored merchant id.
 */
package com.valnono.haide.lib_common.cache;

import android.content.Context;
import android.text.TextUtils;

import com.valnono.haide.lib_common.base.BaseConst;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.ThreadManager;

/**
 * 数据缓存在本地磁盘  管理器
 */
public class CacheManager {

    /**
     * Shared by every call. It is volatile so a pool thread sees an instance that initCache
     * created on another thread.
     */
    private static volatile LeCache sLeCache;
    /**
     * 默认缓存文件的唯一性
     */
    public static final String DEFAULT_CACHE_UNIQUE = "yidiantong";


    //缓存到磁盘
    public static void saveCache(final Context context, final String key, final Object data) {
        // A null or empty key is ignored and nothing is queued.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        buildKey(context, key);
        // Runs later on the pool, so this method returns before the data is stored, and an
        // immediate getCache may still see the previous value.
        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {
                if (sLeCache == null) {
                    initCache(context);
                }
                // Saving null removes the entry instead of storing it.
                if (data == null) {
                    sLeCache.deleteCache(key);
                } else {
                    sLeCache.put(key, data);
                }
            }
        });
    }

    //获取磁盘缓存
    public static <T> T getCache(final Context context, final String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (sLeCache == null) {
            initCache(context);
        }
        buildKey(context, key);
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // caller assigns the result.
        return (T) sLeCache.getObject(key);
    }


    //生成key
    private static String buildKey(Context context, String key) {
        return key;
    }

    //使用商户ID作为key后缀
    public static String buildKeyByUser(Context context, String key) {
        // Example: key "order" with stored merchant id "12" gives "order12".
        return key + SharedPreferencesUtil.getString(context, BaseConst.SHP_KEY_USER_MERCHANTID, "");
    }


    /**
     * The second null check under the class lock makes concurrent first calls create a single
     * LeCache.
     */
    private static synchronized void initCache(Context context) {
        if (sLeCache == null) {
            sLeCache = new LeCache(context, DEFAULT_CACHE_UNIQUE);
        }
    }

    public static void closeDiskCache(Context context) {
        if (sLeCache == null) {
            initCache(context);
        }
        sLeCache.flush();
    }

    //保存员工数据
    public static void saveStaffData(Context context,String loginName,String loginPwd, String merchantId) {
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_MERCHANTID, merchantId);
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_LOGIN_NAME, loginName);
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_LOGIN_PWD, loginPwd);
        // Differs from saveUserData only here: the name also goes under the staff login key.
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_STAFF_LOGIN_NAME, loginName);
    }

    //保存会员数据
    public static void saveUserData(Context context,String loginName,String loginPwd, String merchantId) {
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_MERCHANTID, merchantId);
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_LOGIN_NAME, loginName);
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_LOGIN_PWD, loginPwd);
        // The name also goes under the general login key rather than the staff key.
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_LOGIN_NAME, loginName);
    }
}
