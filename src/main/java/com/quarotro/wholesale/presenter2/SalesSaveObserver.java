/*
 * Reports the outcome of a FlactPresenter write whose payload is not passed on. Success calls the
 * view with 145, 0 and a null Bundle, so receivers must not read data in that case. Expiry sends
 * 173 with -99. A rejected response sends 145 with -1 and its error info under "msg". A transport
 * error sends 145 with -1 and the connect_err text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class SalesSaveObserver extends CommonObserver<CommonRespBean> {
    final FlactPresenter presenter;
    final Context appContext;

    SalesSaveObserver(FlactPresenter presenter, Context context, String reqKey, boolean show, boolean cancelable, Context appContext) {
        super(context, reqKey, show, cancelable);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    protected void onSuccess(CommonRespBean resp) {
        if (resp.isSucceed()) {
            if (presenter.viewRef.get() != null) {
                presenter.viewRef.get().onPresenterResult(145, 0, null);
            }
        } else if (resp.isExpire()) {
            if (presenter.viewRef.get() != null) {
                presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            // Every branch checks the view first, so no Bundle is built when the view is missing.
            if (presenter.viewRef.get() != null) {
                Bundle data = new Bundle();
                data.putString("msg", resp.getErrorInfo());
                presenter.viewRef.get().onPresenterResult(145, -1, data);
            }
        }
    }

    @Override
    protected void onError(String err) {
        if (presenter.viewRef.get() != null) {
            Bundle data = new Bundle();
            data.putString("msg", appContext.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(145, -1, data);
        }
    }
}
