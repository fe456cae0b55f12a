/*
 * Passes a product-info list response to ProductPresenter's view under code 140. A successful
 * reply goes out whole under ProductPresenter.EXTRA_KEY with status 0. Expiry is sent as 173 with
 * -99 and no bundle. Other replies and transport errors are sent as 140 with -1 and a "msg" text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class ProductProductListObserver extends CommonObserver<CommonRespBean<List<ProductInfoListBean>>> {
    final ProductPresenter presenter;
    final Context context;
    /**
     * The first Context and the two flags go to CommonObserver; context1 is kept only to look up
     * connect_err in onError.
     */
    ProductProductListObserver(ProductPresenter productPresenter, Context context, String nothing, boolean showLoading, boolean canCancel, Context context1) {
        super(context, nothing, showLoading, canCancel);
        this.presenter = productPresenter;
        this.context = context1;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> t) {
        Bundle bundle;
        if (t.isSucceed()) {
            // Each branch checks the weakly held view first, so nothing is sent after the view is
            // collected.
            if (presenter.view.get() == null) return;
            bundle = new Bundle();
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, t);
            presenter.view.get().onPresenterResult(140, 0, bundle);
        } else if (t.isExpire()) {
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(140, -1, bundle);
        }
    }

    @Override
    protected void onError(String s) {
        if (presenter.view.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(140, -1, bundle);
    }
}
