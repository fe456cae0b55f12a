/*
 * Turns the reply to a request that returns no data into one onPresenterResult call on the
 * WholesalePresenter's view. Success sends code 120 with status 0 and no bundle. A server-side
 * failure sends 120 with -1 and the error text under "msg". A response that reports expiry sends
 * 173 with -99 and no bundle. A failed request sends 120 with -1 and the connect_err string. Each
 * branch checks the view first, so a reply that arrives after the view is gone is dropped.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class BatchUpperOrLowerSimpleResultObserver extends CommonObserver<CommonRespBean> {
    final WholesalePresenter presenter;
    final Context context;

    BatchUpperOrLowerSimpleResultObserver(WholesalePresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean response) {
        if (response.isSucceed()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(120, 0, null);
            }
        } else if (response.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", response.getErrorInfo());
            this.presenter.view.get().onPresenterResult(120, -1, bundle);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(120, -1, bundle);
        }
    }
}
