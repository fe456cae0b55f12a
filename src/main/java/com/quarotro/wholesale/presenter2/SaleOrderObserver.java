/*
 * Reports a SaleOrderEntity response to ProductPresenter's view with code 142. On success only the
 * entity from getData is serialized under EXTRA_KEY, with status 0, and expiry maps to 173 with
 * -99. Other replies and transport errors map to 142 with -1 and a "msg" string, either the
 * server's getErrorInfo text or connect_err.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class SaleOrderObserver extends CommonObserver<CommonRespBean<SaleOrderEntity>> {
    final ProductPresenter presenter;
    final Context context;

    SaleOrderObserver(ProductPresenter productPresenter, Context context, String nothing, boolean showLoading,
                      boolean canCancel, Context context1) {
        super(context, nothing, showLoading, canCancel);
        this.presenter = productPresenter;
        this.context = context1;
    }

    @Override
    protected void onSuccess(CommonRespBean<SaleOrderEntity> t) {
        Bundle bundle;
        if (t.isSucceed()) {
            if (presenter.view.get() == null) return;
            bundle = new Bundle();
            // ProdSaleObserver, ProductProductListObserver and
            // FindProductsSingleProductInfoListObserver use this key too, so the view must tell
            // payloads apart by code; under 142 it holds a SaleOrderEntity.
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, t.getData());
            presenter.view.get().onPresenterResult(142, 0, bundle);
        } else if (t.isExpire()) {
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(142, -1, bundle);
        }
    }

    @Override
    protected void onError(String s) {
        if (presenter.view.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(142, -1, bundle);
    }
}
