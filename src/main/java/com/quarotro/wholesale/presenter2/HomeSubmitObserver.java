/*
 * Reports the result of HomePresenter.saveMenu to the home view under code 197: 0 with no bundle
 * on success, -1 with a message bundle on a failed reply or transport error. An expired token goes
 * out as 173 with -99 instead, and nothing is reported once the weak view reference is cleared.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Uses raw CommonRespBean; only its status flags and error text are read.
 */
class HomeSubmitObserver extends CommonObserver<CommonRespBean> {

    final HomePresenter presenter;

    final Context context;

    HomeSubmitObserver(HomePresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean t) {
        if (t.isSucceed()) {
            if (presenter.viewRef.get() == null) {
                return;
            }
            presenter.viewRef.get().onPresenterResult(197, 0, null);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.viewRef.get() == null) return;
            Bundle args = new Bundle();
            args.putString("msg", t.getErrorInfo());
            presenter.viewRef.get().onPresenterResult(197, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.viewRef.get() == null) return;
        Bundle args = new Bundle();
        // The message passed to onError is discarded in favour of the connect_err string.
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.viewRef.get().onPresenterResult(197, -1, args);
    }
}
