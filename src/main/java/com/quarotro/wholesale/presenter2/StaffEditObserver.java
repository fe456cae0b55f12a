/*
 * Reports the outcome of a staff write request, typed as a bare CommonRespBean, to the
 * StaffPresenter's view under code 130. Success gives status 0 and a null bundle, and an expired
 * response gives 173 with -99. Other failures give -1 with the server's error info under "msg". A
 * transport error gives -1 with the localized connection-error text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class StaffEditObserver extends CommonObserver<CommonRespBean> {
    final StaffPresenter presenter;
    final Context context;

    /**
     * StaffPresenter.addStaff creates this observer, so an add request is reported to the view as
     * code 130.
     */
    StaffEditObserver(StaffPresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(130, 0, null);
            }
        } else {
            if (commonRespBean.isExpire()) {
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() != null) {
                    // A fresh bundle is created per failure and only carries "msg". The view
                    // receives no request data back.
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", commonRespBean.getErrorInfo());
                    presenter.view.get().onPresenterResult(130, -1, bundle);
                }
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(130, -1, bundle);
        }
    }
}
