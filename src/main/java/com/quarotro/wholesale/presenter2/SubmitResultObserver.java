/*
 * Reports the outcome of a submit for FlactPresenter, which uses it for savePendingOrder, as
 * result 137. The reply is taken as a raw CommonRespBean, because only its status is read. Success
 * sends 0 with a null bundle, and when isExpire is true it sends 173 with -99. A failed reply
 * sends -1 with getErrorInfo() under "msg", and a transport error sends -1 with connect_err.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Reports the outcome of a submit to the view as result 137.
 */
class SubmitResultObserver extends CommonObserver<CommonRespBean> {
    final FlactPresenter presenter;
    final Context context;

    /**
     * progressMessage and the flags go to CommonObserver; context is stored for connect_err.
     */
    SubmitResultObserver(FlactPresenter presenter, Context ctx, String progressMessage,
                         boolean isShow, boolean isCancelable, Context context) {
        super(ctx, progressMessage, isShow, isCancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean bean) {
        // No data is read on success, so a reply with a null body still counts as done.
        if (bean.isSucceed()) {
            if (null != presenter.viewRef.get()) {
                presenter.viewRef.get().onPresenterResult(137, 0, null);
            }

        } else if (bean.isExpire()) {
            if (null != presenter.viewRef.get()) {
                presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (null != presenter.viewRef.get()) {
                final Bundle data = new Bundle();
                data.putString("msg", bean.getErrorInfo());
                presenter.viewRef.get().onPresenterResult(137, -1, data);
            }
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (null != presenter.viewRef.get()) {
            final Bundle data = new Bundle();
            data.putString("msg", context.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(137, -1, data);
        }
    }
}
