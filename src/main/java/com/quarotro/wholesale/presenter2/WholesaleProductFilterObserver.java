/*
 * Delivers a list of ProductFliterEntity to the WholesalePresenter's view under code 118. Success
 * puts the response under WholesalePresenter.TAG and sends status 0. A server-side failure sends
 * -1 with the error text under "msg". A failed request sends -1 with the connect_err string. A
 * response that reports expiry sends 173 with -99 and no bundle.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class WholesaleProductFilterObserver extends CommonObserver<CommonRespBean<List<ProductFliterEntity>>> {
    final WholesalePresenter presenter;
    final Context context;

    WholesaleProductFilterObserver(WholesalePresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> response) {
        Bundle bundle;
        if (response.isSucceed()) {
            bundle = new Bundle();
            // The whole CommonRespBean is stored under TAG, the same key
            // ProdDetailProductDetailObserver uses for a single entity with code 116. A reader
            // must therefore pick the cast by code: 118 means the wrapper, 116 the bare entity.
            bundle.putSerializable(WholesalePresenter.TAG, response);
            if (this.presenter.view.get() == null) {
                return;
            }
            this.presenter.view.get().onPresenterResult(118, 0, bundle);
        } else if (response.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("msg", response.getErrorInfo());
            this.presenter.view.get().onPresenterResult(118, -1, bundle2);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(118, -1, bundle);
        }
    }
}
