/*
 * Turns the outcome of a factory request into onPresenterResult calls on the FlactPresenter's
 * view. onSuccess checks isSucceed first and then isExpire, so each response gives one of three
 * reports: 115 with 0 and the FactoryRespon, 173 with -99, or 115 with -1 and the server's error
 * text. onError maps a transport failure to 115 with -1. Every path reads presenter.viewRef.get()
 * again and sends nothing when it is null.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class FlactFactoryObserver extends CommonObserver<CommonRespBean<FactoryRespon>> {

    final FlactPresenter presenter;
    final Context context;

    /**
     * context goes to CommonObserver with msg and the two flags; context2 is kept only to load
     * connect_err in onError.
     */
    FlactFactoryObserver(FlactPresenter presenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = presenter;
        this.context = context2;
    }

    @Override
    protected void onSuccess(CommonRespBean<FactoryRespon> data) {
        if (data.isSucceed()) {
            if (presenter.viewRef.get() == null) return;
            Bundle bundle = new Bundle();
            // Only getData() is stored, keyed by the static FlactPresenter.dataKey, so the view
            // reads a FactoryRespon rather than the response wrapper.
            bundle.putSerializable(FlactPresenter.dataKey, data.getData());
            presenter.viewRef.get().onPresenterResult(115, 0, bundle);
        } else {
            if (data.isExpire()) {
                // session expired: ask the view to log in again
                if (presenter.viewRef.get() != null) {
                    presenter.viewRef.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.viewRef.get() == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("msg", data.getErrorInfo());
                presenter.viewRef.get().onPresenterResult(115, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (presenter.viewRef.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        presenter.viewRef.get().onPresenterResult(115, -1, bundle);
    }
}
