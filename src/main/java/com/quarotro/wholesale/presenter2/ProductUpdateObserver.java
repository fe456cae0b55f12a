/*
 * Reports a WholesalePresenter request that returns no data to its view under code 113: 0 with no
 * bundle on success, -1 with a message on failure. An expired token is sent as 173 with -99 rather
 * than under 113, and a cleared weak view reference turns every branch into a no-op.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class ProductUpdateObserver extends CommonObserver<CommonRespBean> {

    final WholesalePresenter presenter;

    final Context context;

    /**
     * Both contexts are kept: mContext goes to CommonObserver, while context loads the connect_err
     * string in onError.
     */
    ProductUpdateObserver(WholesalePresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean t) {
        if (t.isSucceed()) {
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(113, 0, null);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            Bundle args = new Bundle();
            args.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(113, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(113, -1, args);
    }
}
