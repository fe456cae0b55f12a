/*
 * Turns the reply to a delivery-details list request into one onPresenterResult call on the
 * ProductPresenter's view, under code 217 with 0 for success and -1 for failure. Success is tested
 * before token expiry, and a cleared weak reference to the view makes every branch return without
 * reporting.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.DeliveryDetailsBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class DeliveryDetailsListObserver extends CommonObserver<CommonRespBean<List<DeliveryDetailsBean>>> {

    final ProductPresenter presenter;

    final Context context;

    /**
     * mContext is handed to CommonObserver; context is kept only to load the error text in
     * onError.
     */
    DeliveryDetailsListObserver(ProductPresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<DeliveryDetailsBean>> t) {
        Bundle args;
        if (t.isSucceed()) {
            if (presenter.view.get() == null) return;
            args = new Bundle();
            // The whole response wrapper, not just its list, goes under EXTRA_KEY, so the view has
            // to unwrap it.
            args.putSerializable(ProductPresenter.EXTRA_KEY, t);
            presenter.view.get().onPresenterResult(217, 0, args);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            args = new Bundle();
            args.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(217, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        // The transport message is ignored; the view gets the generic connect_err string instead.
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(217, -1, args);
    }
}
