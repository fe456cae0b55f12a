/*
 * Holds two observers for requests whose replies carry no data. ProductResultObserver reports to a
 * WholesalePresenter's view under code 117. PaResultObserver, used by
 * ProductPresenter.saveSalesPendingOrder, reports under code 137. Both send status 0 with no
 * bundle on success, and -1 with a "msg" string on a server-side or connection failure. Both send
 * 173 with -99 when the response reports expiry, and only when the view is still present.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class ProductResultObserver extends CommonObserver<CommonRespBean> {
    final WholesalePresenter presenter;
    final Context context;


    ProductResultObserver(WholesalePresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean response) {
        // Success is tested before expiry, so a response for which both isSucceed() and isExpire()
        // return true is reported as success.
        if (response.isSucceed()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(117, 0, null);
            }
        } else if (response.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", response.getErrorInfo());
            this.presenter.view.get().onPresenterResult(117, -1, bundle);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            // The error string handed to onError is ignored; the message always comes from the
            // connect_err resource, read through the stored context.
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(117, -1, bundle);
        }
    }
}

/**
 * Uses the same branching as ProductResultObserver, but is bound to ProductPresenter, whose view
 * is a weak reference. The constructor is declared after onSuccess, which has no effect at
 * runtime.
 */
class PaResultObserver extends CommonObserver<CommonRespBean> {
    final ProductPresenter presenter;
    final Context context;

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(137, 0, null);
            }
        } else if (commonRespBean.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getErrorInfo());
            this.presenter.view.get().onPresenterResult(137, -1, bundle);
        }
    }

    /**
     * context, msg, showProgress and cancelable go to the CommonObserver base unchanged; context2
     * is kept only for reading the connect_err string.
     */
    PaResultObserver(ProductPresenter productPresenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = productPresenter;
        this.context = context2;
    }

    @Override
    protected void onError(String str) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(137, -1, bundle);
        }
    }
}
