/*
 * Relays a list of ProductInfoListBean loaded through ProductPresenter to its view as one
 * onPresenterResult call under code 178: 0 with the response on success, -1 with a message on a
 * failed reply or transport error. An expired token is sent as 173 with -99, and a released view
 * reference makes each branch return without a call.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class ProductInfoListObserver extends CommonObserver<CommonRespBean<List<ProductInfoListBean>>> {

    final ProductPresenter presenter;

    final Context context;

    ProductInfoListObserver(ProductPresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> t) {
        Bundle args;
        if (t.isSucceed()) {
            args = new Bundle();
            // The whole response wrapper goes under EXTRA_KEY.
            args.putSerializable(ProductPresenter.EXTRA_KEY, t);
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(178, 0, args);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            args = new Bundle();
            args.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(178, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.view.get() == null) return;
        // onError's message argument is unused; the view gets the localized connect_err text from
        // the context field instead.
        Bundle args = new Bundle();
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(178, -1, args);
    }
}
