/*
 * Reports a ProductPresenter operation that returns no data to its view, always under code 182: 0
 * on success, -99 on token expiry and -1 with a message on any other failure. Unlike the other
 * observers in this package, it does not use code 173 for expiry, so the view sees expiry only as
 * -99 under 182.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class OperationResultObserver extends CommonObserver<CommonRespBean> {

    final ProductPresenter presenter;

    final Context context;

    OperationResultObserver(ProductPresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean t) {
        if (t.isSucceed()) {
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(182, 0, null);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(182, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            Bundle args = new Bundle();
            args.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(182, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        // If the view is gone, the transport error is dropped without any report.
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(182, -1, args);
    }
}
