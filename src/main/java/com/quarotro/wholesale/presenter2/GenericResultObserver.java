/*
 * Handles responses whose data is not used and reports to FactoryPresenterImpl's view under code
 * 128. Success gives status 0 with no bundle, and expiry gives 173 with -99. Any other reply, or a
 * transport error, gives 128 with -1 plus a "msg" string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Uses the raw CommonRespBean type, so a response with any payload type can be observed; only its
 * status checks are read.
 */
class GenericResultObserver extends CommonObserver<CommonRespBean> {
    final FactoryPresenterImpl presenter;
    final Context context;

    GenericResultObserver(FactoryPresenterImpl factoryPresenterImpl, Context context, String nothing, boolean showLoading,
                          boolean canCancel, Context context1) {
        super(context, nothing, showLoading, canCancel);
        this.presenter = factoryPresenterImpl;
        this.context = context1;
    }

    @Override
    protected void onSuccess(CommonRespBean t) {
        if (t.isSucceed()) {
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(128, 0, null);
        } else if (t.isExpire()) {
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.viewRef.get() == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            presenter.viewRef.get().onPresenterResult(128, -1, bundle);
        }
    }

    @Override
    protected void onError(String s) {
        if (presenter.viewRef.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        // Same code and status as a server-side failure, so the view handles both in one branch;
        // only the message text differs.
        presenter.viewRef.get().onPresenterResult(128, -1, bundle);
    }
}
