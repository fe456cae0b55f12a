/*
 * Passes a SalesInvoiceEntity loaded through ProductPresenter to its view under code 215, with 0
 * on success and -1 with a message on failure; token expiry is sent as 173 with -99. The view
 * reference is checked before any bundle is built, so nothing is built for a released view.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesInvoiceEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class SalesInvoiceObserver extends CommonObserver<CommonRespBean<SalesInvoiceEntity>> {

    final ProductPresenter presenter;

    final Context context;

    SalesInvoiceObserver(ProductPresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<SalesInvoiceEntity> t) {
        Bundle args;
        if (t.isSucceed()) {
            if (presenter.view.get() == null) return;
            args = new Bundle();
            // Unlike the list observers that share EXTRA_KEY, this one stores only getData(), so
            // the view receives the SalesInvoiceEntity itself rather than the response wrapper.
            args.putSerializable(ProductPresenter.EXTRA_KEY, t.getData());
            presenter.view.get().onPresenterResult(215, 0, args);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            args = new Bundle();
            args.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(215, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        args.putString("msg", context.getString(R.string.connect_err));
        // Transport errors reuse code 215 with -1 and the connect_err text.
        presenter.view.get().onPresenterResult(215, -1, args);
    }
}
