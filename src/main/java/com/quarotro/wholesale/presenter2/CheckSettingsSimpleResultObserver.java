/*
 * Turns the server's answer to a settings request into a ShopPresenterImpl view callback under
 * code 179: 0 with no bundle on success, 173/-99 on an expired session, and -1 with a "msg" text
 * on a failed answer or a network error.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Reports only through presenter.viewRef and re-reads the weak reference before each call, so a
 * view that has been collected is skipped.
 */
class CheckSettingsSimpleResultObserver extends CommonObserver<CommonRespBean> {

    final ShopPresenterImpl presenter;
    final Context context;

    /**
     * The first Context and msg drive the loading dialog in CommonObserver; context2 is kept only
     * to look up the connect_err string.
     */
    CheckSettingsSimpleResultObserver(ShopPresenterImpl presenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = presenter;
        this.context = context2;
    }

    @Override
    protected void onSuccess(CommonRespBean data) {
        if (data.isSucceed()) {
            if (presenter.viewRef.get() != null) {
                presenter.viewRef.get().onPresenterResult(179, 0, null);
            }
        } else {
            if (data.isExpire()) {
                // session expired: ask the view to log in again
                if (presenter.viewRef.get() != null) {
                    presenter.viewRef.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.viewRef.get() != null) {
                    Bundle bundle = new Bundle();
                    // The failure text comes from getMsg(), where the other observers read
                    // getErrorInfo().
                    bundle.putString("msg", data.getMsg());
                    presenter.viewRef.get().onPresenterResult(179, -1, bundle);
                }
            }
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(179, -1, bundle);
        }
    }
}
