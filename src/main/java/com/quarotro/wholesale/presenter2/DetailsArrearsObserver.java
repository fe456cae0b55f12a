/*
 * Handles the reply to WholesalePresenter2.fetchChartDetails and reports it to the presenter's
 * DispatchView through onPresenterResult with code 202. A succeeded reply puts its
 * ChartDetailsArrears data in a Bundle under WholesalePresenter2.TAG with result 0. An expired
 * reply sends code 173 with -99 and no bundle. Any other reply, or a call to onError, sends -1
 * with a "msg" string. The view is held weakly, so every path first checks that it still exists
 * and drops the result otherwise.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ChartDetailsArrears;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class DetailsArrearsObserver extends CommonObserver<CommonRespBean<ChartDetailsArrears>> {
    final WholesalePresenter2 presenter;
    final Context context;

    @Override
    protected void onSuccess(CommonRespBean<ChartDetailsArrears> commonRespBean) {
        Bundle bundle;
        BaseView baseView;
        int resultCode;
        // isSucceed() is tested before isExpire(), so a reply that reports both is delivered as a
        // success.
        if (commonRespBean.isSucceed()) {
            bundle = new Bundle();
            bundle.putSerializable(WholesalePresenter2.TAG, commonRespBean.getData());
            if (this.presenter.view.get() == null) {
                return;
            }
            baseView = this.presenter.view.get();
            resultCode = 0;
        } else if (commonRespBean.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
            return;
        } else if (this.presenter.view.get() == null) {
            return;
        } else {
            bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getErrorInfo());
            baseView = this.presenter.view.get();
            resultCode = -1;
        }
        baseView.onPresenterResult(202, resultCode, bundle);
    }

    /**
     * The first context goes to CommonObserver along with msg and the two flags, while context2 is
     * kept only to look up connect_err in onError. WholesalePresenter2 passes the same context for
     * both.
     */
    DetailsArrearsObserver(WholesalePresenter2 wholesalePresenter2, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = wholesalePresenter2;
        this.context = context2;
    }

    @Override
    protected void onError(String str) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(202, -1, bundle);
        }
    }
}
