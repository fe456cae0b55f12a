/*
 * Each method takes the caller's Context, and only saveMenu also takes a map of the menu data.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

public interface HomeMenuPresenter extends BasePresenter {
    void loadMenu(Context context);
    void loadAllMenus(Context context);
    void saveMenu(Context context,Map<String, Object> param);
}
