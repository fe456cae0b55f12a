/*
 * Reports the reply to ProductPresenter.getSaleFlatList to that presenter's weakly held view under
 * code 134. Success sends status 0 with the response under ProductPresenter.EXTRA_KEY. A
 * server-side failure sends -1 with the error text under "msg". A failed request sends -1 with the
 * connect_err string. A response that reports expiry sends 173 with -99 and no bundle.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesFlactBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class SalesFlatListObserver extends CommonObserver<CommonRespBean<List<SalesFlactBean>>> {
    final ProductPresenter presenter;
    final Context context;

    SalesFlatListObserver(ProductPresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<SalesFlactBean>> response) {
        Bundle bundle;
        if (response.isSucceed()) {
            if (this.presenter.view.get() == null) {
                return;
            }
            bundle = new Bundle();
            // The whole CommonRespBean goes into the bundle, not getData(), so the reader gets the
            // wrapper and must unwrap the SalesFlactBean list itself.
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, response);
            this.presenter.view.get().onPresenterResult(134, 0, bundle);
        } else if (response.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("msg", response.getErrorInfo());
            this.presenter.view.get().onPresenterResult(134, -1, bundle2);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(134, -1, bundle);
        }
    }
}
