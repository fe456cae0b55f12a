/*
 * Completes a login for ShopPresenterImpl. On success the token from the reply is put into new
 * default headers on RetrofitClient, the API services are reset, the LoginInfoBean is cached under
 * a per-user key, settings are requested, printing is enabled, and only then is the view told 100
 * with 0. The headers and cache are updated even if the view is already gone. When isExpire is
 * true it sends 173 with -99. Other failures and transport errors send 100 with -1 and a "msg"
 * text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.http.RetrofitClient;

import java.util.HashMap;

/**
 * Applies the new login token to the HTTP headers, caches the login info
 * and reports result 100 to the view.
 */
class LoginObserver2 extends CommonObserver<CommonRespBean<LoginInfoBean>> {
    final ShopPresenterImpl presenter;
    final Context context;

    /**
     * ctx and the progress arguments go to CommonObserver; context is used for the cache and
     * connect_err.
     */
    LoginObserver2(ShopPresenterImpl presenter, Context ctx, String progressMessage,
                   boolean isShow, boolean isCancelable, Context context) {
        super(ctx, progressMessage, isShow, isCancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<LoginInfoBean> bean) {
        if (bean.isSucceed()) {
            // A successful reply must carry data; a null getData() here throws
            // NullPointerException before any header is changed.
            String token = bean.getData().getToken();
            HashMap<String, Object> heads = new HashMap<>();
            heads.put("Content-Type", "application/json");
            heads.put("Accept", "application/json");
            heads.put("token", token);
            // This map replaces the headers as a whole, so the content-type and accept entries
            // must be included along with the token.
            RetrofitClient.getInstance().setHeaders(heads);
            RxHttpUtils.resetAllApiServices();
            // The cache key comes from CacheManager.buildKeyByUser with a fixed name, so each
            // login overwrites the entry for that user.
            CacheManager.saveCache(context, CacheManager.buildKeyByUser(context,
                    "yidiantong"), bean.getData());
            // getSettings runs only after the headers carry the new token and the services have
            // been reset.
            presenter.getSettings(context);
            BaseApplication.getInstance().setPrinting(true);
            if (null != presenter.viewRef.get()) {
                presenter.viewRef.get().onPresenterResult(100, 0, null);
            }
        } else if (bean.isExpire()) {
            if (null != presenter.viewRef.get()) {
                presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (null != presenter.viewRef.get()) {
                final Bundle data = new Bundle();
                data.putString("msg", bean.getErrorInfo());
                presenter.viewRef.get().onPresenterResult(100, -1, data);
            }
        }
    }

    @Override
    protected void onError(String s) {
        if (null != presenter.viewRef.get()) {
            final Bundle data = new Bundle();
            data.putString("msg", context.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(100, -1, data);
        }
    }
}
