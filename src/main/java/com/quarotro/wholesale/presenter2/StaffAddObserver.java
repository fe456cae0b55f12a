/*
 * Reports the outcome of a staff write request, typed as a bare CommonRespBean, to the
 * StaffPresenter's view under code 131. Success sends status 0 with no bundle, and expiry sends
 * 173 with -99. Other failures send -1 with the server's error text under "msg". A transport error
 * sends -1 with the connection-error resource loaded through mContext.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class StaffAddObserver extends CommonObserver<CommonRespBean> {
    final StaffPresenter presenter;
    final Context context;

    /**
     * StaffPresenter.editStaff creates this observer, so an edit request is reported to the view
     * as code 131.
     */
    StaffAddObserver(StaffPresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(131, 0, null);
            }
        } else {
            // Expiry is handled before the generic failure, so an expired session never produces
            // code 131 with -1.
            if (commonRespBean.isExpire()) {
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", commonRespBean.getErrorInfo());
                    presenter.view.get().onPresenterResult(131, -1, bundle);
                }
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(131, -1, bundle);
        }
    }
}
