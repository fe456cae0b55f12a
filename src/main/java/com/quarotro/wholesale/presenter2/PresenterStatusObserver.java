/*
 * Reports a dataless ProductPresenter request to its view under code 206, with 0 on success and -1
 * on failure, and sends token expiry as 173 with -99. Every branch checks the weak view reference
 * first and stays silent when the view is gone.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class PresenterStatusObserver extends CommonObserver<CommonRespBean> {

    final ProductPresenter presenter;

    final Context context;

    PresenterStatusObserver(ProductPresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean t) {
        if (t.isSucceed()) {
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(206, 0, null);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            Bundle args = new Bundle();
            // Here the failure text is read with getMsg, whereas the other observers in this
            // package read getErrorInfo.
            args.putString("msg", t.getMsg());
            presenter.view.get().onPresenterResult(206, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        // A transport error maps to the connect_err resource loaded through the context field.
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(206, -1, args);
    }
}
