/*
 * Maps the filter-group response to the ProductPresenter's view. Success gives 118 with 0, expiry
 * gives 173 with -99, and a server failure or a transport error gives 118 with -1 plus a "msg"
 * string. Both callbacks return at once when presenter.view.get() is null.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

/**
 * Sends the product filter groups to the view as code 118; the whole response goes under
 * ProductPresenter.EXTRA_KEY.
 */
class LoadDefaultObserver extends CommonObserver<CommonRespBean<List<ProductFliterEntity>>> {

    final ProductPresenter presenter;

    final Context context;

    LoadDefaultObserver(ProductPresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> t) {
        if (presenter.view.get() == null) return;
        // One Bundle is made before branching and serves both the success and the failure report;
        // the expiry report passes null instead.
        Bundle args = new Bundle();
        if (t.isSucceed()) {
            args.putSerializable(ProductPresenter.EXTRA_KEY, t);
            presenter.view.get().onPresenterResult(118, 0, args);
        } else if (t.isExpire()) {
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            // getErrorInfo() supplies the server's text here, while onError below uses the fixed
            // connect_err string.
            args.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(118, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(118, -1, args);
    }
}
