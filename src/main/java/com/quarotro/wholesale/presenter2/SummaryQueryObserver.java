/*
 * Passes a SummaryQueryBean response to the view of WholesalePresenter2 under code 187. On success
 * only the payload from getData goes into the Bundle under WholesalePresenter2.TAG with status 0.
 * A failure that is not expired sends getErrorInfo under "msg" with status -1, and an expired one
 * is sent as 173 with -99 and no Bundle. Connection errors send connect_err with status -1.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SummaryQueryBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class SummaryQueryObserver extends CommonObserver<CommonRespBean<SummaryQueryBean>> {

    final WholesalePresenter2 presenter;
    final Context context;

    /**
     * context goes to CommonObserver; context2 is kept only for the connect_err lookup.
     */
    SummaryQueryObserver(WholesalePresenter2 presenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = presenter;
        this.context = context2;
    }

    @Override
    protected void onSuccess(CommonRespBean<SummaryQueryBean> data) {
        if (data.isSucceed()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(WholesalePresenter2.TAG, data.getData());
            // When the view lookup yields null the already built Bundle is dropped and nothing is
            // reported.
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(187, 0, bundle);
        } else {
            if (data.isExpire()) {
                // session expired: ask the view to log in again
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("msg", data.getErrorInfo());
                presenter.view.get().onPresenterResult(187, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errorMsg) {
        // The incoming errorMsg is not forwarded; the view always receives connect_err.
        if (presenter.view.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(187, -1, bundle);
    }
}
