/*
 * Turns a response without a typed payload into a code-145 report to the ProductPresenter's view,
 * or into 173 with -99 on expiry. One check of presenter.view.get() at the start of each callback
 * covers every branch, so when the view is gone even the expiry report is dropped.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Reports the void (作废) of a sales order to the view as code 145, with no payload on success.
 */
class LoadByCodeObserver extends CommonObserver<CommonRespBean> {

    final ProductPresenter presenter;

    final Context context;

    LoadByCodeObserver(ProductPresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean t) {
        if (presenter.view.get() == null) return;
        if (t.isSucceed()) {
            // Success carries no Bundle, so the 0 code alone is the result.
            presenter.view.get().onPresenterResult(145, 0, null);
        } else if (t.isExpire()) {
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            Bundle args = new Bundle();
            args.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(145, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        // The message argument is dropped; connect_err is read from the second Context passed to
        // the constructor.
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(145, -1, args);
    }
}
