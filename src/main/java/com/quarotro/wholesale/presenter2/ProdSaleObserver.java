/*
 * Reports a ProdSaleBean response to ProductPresenter's view under code 141. There are four
 * outcomes. Success sends status 0 with the data under EXTRA_KEY, and expiry sends 173 with -99.
 * isModifyProd sends status 174 with the server's getMsg text. Any other failure, or a transport
 * error, sends status -1 with a "msg" text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class ProdSaleObserver extends CommonObserver<CommonRespBean<ProdSaleBean>> {
    final ProductPresenter presenter;
    final Context context;

    ProdSaleObserver(ProductPresenter productPresenter, Context context, String nothing, boolean showLoading,
                     boolean canCancel, Context context1) {
        super(context, nothing, showLoading, canCancel);
        this.presenter = productPresenter;
        this.context = context1;
    }

    @Override
    protected void onSuccess(CommonRespBean<ProdSaleBean> t) {
        Bundle bundle;
        if (t.isSucceed()) {
            if (presenter.view.get() == null) return;
            bundle = new Bundle();
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, t.getData());
            presenter.view.get().onPresenterResult(141, 0, bundle);
        } else if (t.isExpire()) {
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else if (t.isModifyProd()) {
            // In this branch the bundle is built before the view check, and the text comes from
            // getMsg rather than getErrorInfo.
            bundle = new Bundle();
            bundle.putString("msg", t.getMsg());
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(141, 174, bundle);
        } else {
            if (presenter.view.get() == null) return;
            bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(141, -1, bundle);
        }
    }

    @Override
    protected void onError(String s) {
        // Transport errors never produce status 174; they always map to -1.
        if (presenter.view.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        presenter.view.get().onPresenterResult(141, -1, bundle);
    }
}
