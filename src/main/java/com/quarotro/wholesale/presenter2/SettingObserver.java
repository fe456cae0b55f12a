/*
 * Saves the SettingEntity from a ShopPresenterImpl request through CacheManagerSetting before any
 * view callback, so the cache is written even when the view has gone. An expired response reports
 * 173 with -99. Any other failed response reports 177 with -1, taking its text from resp.getMsg()
 * rather than the getErrorInfo() used by the other observers. A transport error sends the
 * connect_err string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;

/**
 * Caches the fetched settings and then reports them to the ShopPresenterImpl view under code
 * 177.
 */
class SettingObserver extends CommonObserver<CommonRespBean<SettingEntity>> {
    final ShopPresenterImpl presenter;
    final Context appContext;

    SettingObserver(ShopPresenterImpl presenter, Context context, String reqKey, boolean show, boolean cancelable, Context appContext) {
        super(context, reqKey, show, cancelable);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<SettingEntity> resp) {
        if (resp.isSucceed()) {
            // A null appContext ends the success path before both the cache write and the view
            // callback, so the view gets no 177 in that case.
            if (appContext == null) return;
            // cache the settings under a per-user key
            CacheManagerSetting.saveCache(appContext, CacheManagerSetting.buildKeyByUser(appContext, "yidiantongSetting"), resp.getData());
            // The view is checked only after saving, so a missing view loses the callback but not
            // the cached settings.
            if (presenter.viewRef.get() == null) return;

            Bundle data = new Bundle();
            data.putSerializable(presenter.TAG, resp.getData());
            presenter.viewRef.get().onPresenterResult(177, 0, data);
        } else if (resp.isExpire()) {
            if (presenter.viewRef.get() != null) {
                presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (presenter.viewRef.get() == null) return;
            Bundle data = new Bundle();
            data.putString("msg", resp.getMsg());
            presenter.viewRef.get().onPresenterResult(177, -1, data);
        }
    }

    @Override
    protected void onError(String err) {
        if (presenter.viewRef.get() != null) {
            Bundle data = new Bundle();
            data.putString("msg", appContext.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(177, -1, data);
        }
    }
}
