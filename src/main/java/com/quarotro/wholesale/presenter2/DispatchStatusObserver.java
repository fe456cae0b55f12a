/*
 * Delivers the reply to WholesalePresenter2.addExpendType to the weakly held DispatchView. When
 * the view has been released, every branch returns without effect.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Reports the addExpendType result to the DispatchView as code 189: 0 on success, or -1 with a "msg"
 * string on failure.
 */
class DispatchStatusObserver extends CommonObserver<CommonRespBean> {
    final WholesalePresenter2 presenter;
    final Context context;

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        BaseView baseView;
        int resultCode;
        // The success and expired branches only choose eventKey and resultCode and share the final
        // call with a null bundle, so success gives (189, 0) and expiry gives (173, -99). The
        // failure branch needs a bundle, so it calls the view itself and returns.
        int eventKey;
        if (commonRespBean.isSucceed()) {
            if (this.presenter.view.get() == null) {
                return;
            }
            baseView = this.presenter.view.get();
            eventKey = 189;
            resultCode = 0;
        } else if (commonRespBean.isExpire()) {
            if (this.presenter.view.get() == null) {
                return;
            }
            baseView = this.presenter.view.get();
            eventKey = 173;
            resultCode = -99;
        } else if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getErrorInfo());
            this.presenter.view.get().onPresenterResult(189, -1, bundle);
            return;
        } else {
            return;
        }
        // Reached only from the first two branches, where baseView has already been checked to be
        // non-null.
        baseView.onPresenterResult(eventKey, resultCode, null);
    }

    DispatchStatusObserver(WholesalePresenter2 wholesalePresenter2, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = wholesalePresenter2;
        this.context = context2;
    }

    @Override
    protected void onError(String str) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(189, -1, bundle);
        }
    }
}
