/*
 * Process-wide holder for one SharedPreferences file. getInstance creates it lazily with
 * double-checked locking, and init opens the named private file. edit and getPreferences both use
 * that file, so init has to run before either of them.
 */
package com.quarotro.wholesale.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharePerferences管理类(单例)
 */
public class PreferencesManager {
    //单例实例
    private volatile static PreferencesManager instance;
    //SharedPreferences对象
    private SharedPreferences preferences;

    private PreferencesManager() {
    }

    public static PreferencesManager getInstance() {
        if (instance == null) {
            synchronized (PreferencesManager.class) {
                if (instance == null) {
                    instance = new PreferencesManager();
                }
            }
        }
        return instance;
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    /**
     * 初始化
     *
     * @param preferenceName Preference文件名
     */
    public void init(Application application, String preferenceName) {
        // Calling init again switches every later caller to the newly named file.
        preferences = application.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
