/*
 * Delivers a product-info list response to ProductPresenter's view under code 149. On success the
 * bundle holds the whole CommonRespBean under ProductPresenter.EXTRA_KEY, so the view must unwrap
 * the list itself. Expired responses go out as 173 with -99 and no bundle. Other failures, and
 * transport errors, go out as 149 with -1 and a "msg" text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

/**
 * This has the same shape as ProductProductListObserver but uses request code 149. The view can tell the
 * two apart only by that code.
 */
class FindProductsSingleProductInfoListObserver extends CommonObserver<CommonRespBean<List<ProductInfoListBean>>> {
    /**
     * Its view field is read on every callback and may be cleared at any time, so each branch
     * checks it before calling.
     */
    final ProductPresenter presenter;
    final Context context;

    FindProductsSingleProductInfoListObserver(ProductPresenter presenter, Context context, String nothing, boolean showLoading,
                                              boolean canCancel, Context context1) {
        super(context, nothing, showLoading, canCancel);
        this.presenter = presenter;
        this.context = context1;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> t) {
        Bundle bundle;
        if (t.isSucceed()) {
            if (presenter.view.get() == null) return;
            bundle = new Bundle();
            // The key holds the response wrapper, not t.getData(), so the view receives the status
            // fields along with the list.
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, t);
            presenter.view.get().onPresenterResult(149, 0, bundle);
        } else if (t.isExpire()) {
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(149, -1, bundle);
        }
    }

    @Override
    protected void onError(String s) {
        if (presenter.view.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(149, -1, bundle);
    }
}
