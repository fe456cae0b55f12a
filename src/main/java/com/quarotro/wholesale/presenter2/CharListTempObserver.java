/*
 * Delivers the char list template reply to WholesalePresenter2's view. On success it sends 184
 * with 0 and the CharListTemp stored under WholesalePresenter2.TAG. When isExpire is true it sends
 * 173 with -99 and a null bundle. Any other failure, or an error from CommonObserver, sends 184
 * with -1 and a "msg" string. Each path checks the view reference for null first, so nothing is
 * sent once the view is gone.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CharListTemp;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Passes the char list template response to the view as result 184.
 */
class CharListTempObserver extends CommonObserver<CommonRespBean<CharListTemp>> {
    final WholesalePresenter2 presenter;
    final Context context;

    /**
     * progressMsg and both flags go to CommonObserver unchanged; context is stored to read
     * connect_err in onError.
     */
    CharListTempObserver(WholesalePresenter2 presenter, Context ctx,
                     String progressMsg, boolean showProgress, boolean isCancelable, Context context) {
        super(ctx, progressMsg, showProgress, isCancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<CharListTemp> bean) {
        if (bean.isSucceed()) {
            Bundle data = new Bundle();
            // The bundle is built before the null check, so it is simply discarded when the view
            // is already gone.
            data.putSerializable(WholesalePresenter2.TAG, bean.getData());
            if (null == presenter.view.get()) {
                return;
            }
            presenter.view.get()
                    .onPresenterResult(184, 0, data);
        } else if (bean.isExpire()) {
            if (null != presenter.view.get()) {
                presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (null == presenter.view.get()) {
                return;
            }
            final Bundle data = new Bundle();
            data.putString("msg", bean.getErrorInfo());
            // A failed reply with no view returns at the check above, before this bundle is built.
            presenter.view.get().onPresenterResult(184, -1, data);
        }
    }

    @Override
    protected void onError(String s) {
        if (null != presenter.view.get()) {
            final Bundle data = new Bundle();
            data.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(184, -1, data);
        }
    }
}
