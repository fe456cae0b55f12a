/*
 * Turns the result of the sales-order request into exactly one onPresenterResult call on the
 * ProductPresenter's view. Success sends 0 with the order data, expired login sends 173 with -99,
 * and any other failure or a connection error sends -1 with a "msg" string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Sends a sales order's detail to the view as code 143; the data goes under
 * ProductPresenter.EXTRA_KEY.
 */
class SubmitBodyObserver extends CommonObserver<CommonRespBean<SalesGetOrderEntity>> {

    final ProductPresenter presenter;

    final Context context;

    SubmitBodyObserver(ProductPresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        // The first context and both flags go to CommonObserver; the last context is kept only to
        // read the connection-error string.
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<SalesGetOrderEntity> t) {
        // This check comes before any branch, so when the view is gone nothing is reported at all,
        // not even the expiry code 173.
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        if (t.isSucceed()) {
            // Unlike the filter observers, this stores getData(), the order entity itself, rather
            // than the whole response wrapper.
            args.putSerializable(ProductPresenter.EXTRA_KEY, t.getData());
            presenter.view.get().onPresenterResult(143, 0, args);
        } else if (t.isExpire()) {
            // The bundle is null here, so the receiver must not read arguments for code 173.
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            args.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(143, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        // The message argument is ignored; the view always gets the fixed connect_err text, read
        // through the stored context.
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(143, -1, args);
    }
}
