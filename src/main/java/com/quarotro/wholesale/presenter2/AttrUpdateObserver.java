/*
 * Forwards the outcome of an update request, typed as a bare CommonRespBean, to the presenter's
 * weakly held view under code 122. Success yields status 0 and a null bundle, and an expired
 * response yields code 173 with -99. Other failures yield -1 plus the server's error info under
 * "msg". onError yields -1 with the connection-error string from mContext.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class AttrUpdateObserver extends CommonObserver<CommonRespBean> {
    final WholesalePresenter presenter;
    final Context context;

    /**
     * Callers pass the same context twice: once to CommonObserver and once as mContext for string
     * lookup.
     */
    AttrUpdateObserver(WholesalePresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(122, 0, null);
            }
        } else {
            // Expiry takes priority over the generic failure, so the view gets 173 rather than 122
            // in that case.
            if (commonRespBean.isExpire()) {
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", commonRespBean.getErrorInfo());
                    presenter.view.get().onPresenterResult(122, -1, bundle);
                }
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(122, -1, bundle);
        }
    }
}
