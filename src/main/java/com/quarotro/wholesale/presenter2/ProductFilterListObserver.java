/*
 * Delivers a list of ProductFliterEntity fetched by ProductPresenter to its view under code 207,
 * with 0 on success and -1 on failure; token expiry is sent as 173 with -99 and no bundle. Each
 * branch first checks the presenter's weak view reference and returns silently if the view has
 * been released.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class ProductFilterListObserver extends CommonObserver<CommonRespBean<List<ProductFliterEntity>>> {

    final ProductPresenter presenter;

    final Context context;

    ProductFilterListObserver(ProductPresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> t) {
        Bundle args;
        if (t.isSucceed()) {
            args = new Bundle();
            // The entire response, not just its list, goes under ProductPresenter.EXTRA_KEY, the
            // same key the other ProductPresenter observers use; code 207 tells the view what the
            // bundle holds.
            args.putSerializable(ProductPresenter.EXTRA_KEY, t);
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(207, 0, args);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            args = new Bundle();
            args.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(207, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(207, -1, args);
    }
}
