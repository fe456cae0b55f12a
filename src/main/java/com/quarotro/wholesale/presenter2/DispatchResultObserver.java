/*
 * Turns the reply to WholesalePresenter2.addExpend into one onPresenterResult call on the weakly
 * held DispatchView. isSucceed() is checked before isExpire(), so code 173 with -99 is sent only
 * for a reply that did not succeed and has expired. Other failed replies carry getErrorInfo() as
 * "msg", and onError replaces the server text with the connect_err string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Reports the addExpend result to the DispatchView as code 188, with 0 on success or -1 and a
 * "msg" string on failure.
 */
class DispatchResultObserver extends CommonObserver<CommonRespBean> {
    final WholesalePresenter2 presenter;
    final Context context;

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(188, 0, null);
            }
        } else if (commonRespBean.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getErrorInfo());
            this.presenter.view.get().onPresenterResult(188, -1, bundle);
        }
    }

    DispatchResultObserver(WholesalePresenter2 wholesalePresenter2, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = wholesalePresenter2;
        this.context = context2;
    }

    @Override
    protected void onError(String str) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(188, -1, bundle);
        }
    }
}
