/*
 * Maps the char list code reply onto onPresenterResult for WholesalePresenter2's view: 185 with 0
 * and the data on success, 173 with -99 when isExpire is true, else 185 with -1 and a "msg"
 * string. A transport error is reported like a failed reply, using the connect_err text instead of
 * the server's error info. Nothing is sent if the view reference is null.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CharListCode;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Passes the char list code response to the view as result 185.
 */
class CharCodeObserver extends CommonObserver<CommonRespBean<CharListCode>> {
    final WholesalePresenter2 presenter;
    final Context context;

    /**
     * ctx and the loading arguments are handed to CommonObserver; context is stored to look up
     * connect_err later.
     */
    CharCodeObserver(WholesalePresenter2 presenter, Context ctx, String message,
                     boolean show, boolean cancel, Context context) {
        super(ctx, message, show, cancel);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<CharListCode> bean) {
        if (bean.isSucceed()) {
            Bundle data = new Bundle();
            data.putSerializable(WholesalePresenter2.TAG, bean.getData());
            if (null == presenter.view.get()) {
                return;
            }
            presenter.view.get()
                    .onPresenterResult(185, 0, data);
        } else if (bean.isExpire()) {
            if (null != presenter.view.get()) {
                // Expiry is reported as 173, not 185, so the view's 173 handling applies whichever
                // request expired.
                presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (null == presenter.view.get()) {
                return;
            }
            final Bundle data = new Bundle();
            data.putString("msg", bean.getErrorInfo());
            // The server's error info travels under "msg", the same key the transport error uses,
            // so the view reads both the same way.
            presenter.view.get().onPresenterResult(185, -1, data);
        }
    }

    @Override
    protected void onError(String s) {
        if (null != presenter.view.get()) {
            final Bundle data = new Bundle();
            data.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(185, -1, data);
        }
    }
}
