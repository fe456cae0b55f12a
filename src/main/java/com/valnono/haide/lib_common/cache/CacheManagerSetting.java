/*
 * Follows the same save, read and flush pattern as CacheManager, but uses its own LeCache named by
 * DEFAULT_CACHE_UNIQUE. Per-user keys get the stored login name as a suffix instead of the
 * merchant id.
 */
package com.valnono.haide.lib_common.cache;

import android.content.Context;
import android.text.TextUtils;

import com.valnono.haide.lib_common.base.BaseConst;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.ThreadManager;

/**
 * 用户登录信息设置sp
 */
public class CacheManagerSetting {
    /**
     * Every access path calls initCache first, which creates this instance under the class lock.
     */
    private static LeCache sLeCache;

    public static final String DEFAULT_CACHE_UNIQUE = "yidiantongSetting";


    //缓存到磁盘
    public static void saveCache(final Context context, final String key, final Object data) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        buildKey(context, key);

        // The write is queued on the pool, so the caller returns before it finishes.
        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {
                initCache(context);
                // Null data deletes the key, so saving null acts as a removal.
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
        initCache(context);
        buildKey(context, key);
        return (T) sLeCache.getObject(key);
    }


    //生成key
    private static String buildKey(Context context, String key) {
        return key;
    }

    //使用登录账号作为key后缀
    public static String buildKeyByUser(Context context, String key) {
        // Example: key "config" with stored login name "bob" gives "configbob".
        return key + SharedPreferencesUtil.getString(context, BaseConst.SHP_KEY_USER_LOGIN_NAME, "");
    }


    public static void closeDiskCache(Context context) {
        // Creates the cache if needed, so flush never runs on a null instance.
        initCache(context);
        sLeCache.flush();
    }

    private static synchronized void initCache(Context context) {
        if (sLeCache == null) {
            sLeCache = new LeCache(context, DEFAULT_CACHE_UNIQUE);
        }
    }

    /**
     * 集中处理用户登录信息
     *
     * @param context
     * @param loginName  登录账号
     * @param loginPwd   登录密码
     */
    public static void saveUserData(Context context, String loginName, String loginPwd) {

        // Only the name and password are written. The merchant id and the other login keys keep
        // their previous values.
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_LOGIN_NAME, loginName);
        SharedPreferencesUtil.putString(context, BaseConst.SHP_KEY_USER_LOGIN_PWD, loginPwd);

    }
}
