/*
 * Completes a login request for ShopPresenterImpl. On success it takes the token from the
 * LoginInfoBean and sets it, with JSON Content-Type and Accept, as the headers of the shared
 * RetrofitClient. It then resets the API services, saves the account and merchant id, caches the
 * whole login bean, turns printing on, asks the presenter for settings and reports code 100 with
 * status 0. A failure reports 100 with -1 and a message, or 173 with -99 when the session has
 * expired. Each path closes the common progress bar itself before telling the view.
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
import com.valnono.haide.lib_common.widget.dialog.DialogUtil;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.http.RetrofitClient;

import java.util.HashMap;

class LoginObserver extends CommonObserver<CommonRespBean<LoginInfoBean>> {

    final ShopPresenterImpl presenter;
    final Context context;
    final int type;
    final String account, password;

    /**
     * type, account and password are the login inputs, carried so that onSuccess can store them;
     * context2 serves the caches, getSettings and the connect_err lookup.
     */
    LoginObserver(ShopPresenterImpl presenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2, int type, String account, String password) {
        super(context, msg, showProgress, cancelable);
        this.presenter = presenter;
        this.context = context2;
        this.type = type;
        this.account = account;
        this.password = password;
    }

    @Override
    protected void onSuccess(CommonRespBean<LoginInfoBean> data) {
        if (data.isSucceed()) {
            String token = data.getData().getToken();
            // Only these three entries are handed to setHeaders, so the token travels in a header
            // named "token".
            HashMap<String, Object> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Accept", "application/json");
            headers.put("token", token);
            RetrofitClient.getInstance().setHeaders(headers);
            RxHttpUtils.resetAllApiServices();
            // type 1 is the merchant owner, anything else a staff account
            if (type == 1) {
                // The merchant id is stored as a String by concatenation with an empty string, so
                // an id of 1024 is saved as "1024".
                CacheManager.saveUserData(context, account, password, "" + data.getData().getMerchantId());
            } else {
                CacheManager.saveStaffData(context, account, password, "" + data.getData().getMerchantId());
            }
            // The whole LoginInfoBean is cached under a key that buildKeyByUser derives for the
            // current user from a fixed name.
            CacheManager.saveCache(context, CacheManager.buildKeyByUser(context, "yidiantong"), data.getData());
            BaseApplication.getInstance().setPrinting(true);
            // getSettings is called only after the headers, the services reset and the saved login
            // data are all in place.
            presenter.getSettings(context);
            DialogUtil.closeCommonProgressBar();
            if (presenter.viewRef.get() != null) {
                presenter.viewRef.get().onPresenterResult(100, 0, null);
            }
        } else {
            if (data.isExpire()) {
                DialogUtil.closeCommonProgressBar();
                // session expired: ask the view to log in again
                if (presenter.viewRef.get() != null) {
                    presenter.viewRef.get().onPresenterResult(173, -99, null);
                }
            } else {
                DialogUtil.closeCommonProgressBar();
                if (presenter.viewRef.get() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", data.getErrorInfo());
                    presenter.viewRef.get().onPresenterResult(100, -1, bundle);
                }
            }
        }
    }

    @Override
    protected void onError(String errorMsg) {
        // The progress bar is closed before anything else so that it does not stay up after a
        // failed connection; errorMsg itself is not shown.
        DialogUtil.closeCommonProgressBar();
        if (presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(100, -1, bundle);
        }
    }
}
