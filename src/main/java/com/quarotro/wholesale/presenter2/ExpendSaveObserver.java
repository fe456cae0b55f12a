/*
 * Reports the result of a WholesalePresenter2 save request whose payload is not used. Success
 * sends only code 191, result 0 and a null Bundle. Expiry sends 173 with -99. A rejected response
 * sends 191 with -1 and the response's error info under "msg". A transport error sends 191 with -1
 * and the connect_err string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * The raw CommonRespBean type is enough because this class reads nothing from the body except its
 * status checks and error info.
 */
class ExpendSaveObserver extends CommonObserver<CommonRespBean> {
    final WholesalePresenter2 presenter;
    final Context appContext;

    ExpendSaveObserver(WholesalePresenter2 presenter, Context context, String reqKey, boolean show, boolean cancelable, Context appContext) {
        super(context, reqKey, show, cancelable);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    protected void onSuccess(CommonRespBean resp) {
        if (resp.isSucceed()) {
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(191, 0, null);
            }
        } else if (resp.isExpire()) {
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (presenter.view.get() != null) {
                Bundle data = new Bundle();
                data.putString("msg", resp.getErrorInfo());
                presenter.view.get().onPresenterResult(191, -1, data);
            }
        }
    }

    @Override
    protected void onError(String err) {
        if (presenter.view.get() != null) {
            Bundle data = new Bundle();
            data.putString("msg", appContext.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(191, -1, data);
        }
    }
}
