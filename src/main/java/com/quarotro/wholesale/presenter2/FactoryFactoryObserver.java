/*
 * Reports the outcome of a FactoryRespon request to FactoryPresenterImpl's view with code 115.
 * Success sends status 0 and no bundle, so the response data never reaches the view. Expiry sends
 * 173 with -99. Any other reply, or a transport error, sends 115 with -1 and a "msg" text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class FactoryFactoryObserver extends CommonObserver<CommonRespBean<FactoryRespon>> {
    final FactoryPresenterImpl presenter;
    final Context context;

    FactoryFactoryObserver(FactoryPresenterImpl factoryPresenterImpl, Context context, String nothing, boolean showLoading,
                           boolean canCancel, Context context1) {
        super(context, nothing, showLoading, canCancel);
        this.presenter = factoryPresenterImpl;
        // Kept for onError, where it resolves the connect_err string; CommonObserver gets the
        // first Context instead.
        this.context = context1;
    }

    @Override
    protected void onSuccess(CommonRespBean<FactoryRespon> t) {
        if (t.isSucceed()) {
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(115, 0, null);
        } else if (t.isExpire()) {
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.viewRef.get() == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            presenter.viewRef.get().onPresenterResult(115, -1, bundle);
        }
    }

    @Override
    protected void onError(String s) {
        // The transport error text s is not passed on; the view always gets the same connect_err
        // message.
        if (presenter.viewRef.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        presenter.viewRef.get().onPresenterResult(115, -1, bundle);
    }
}
