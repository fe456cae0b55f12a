/*
 * Delivers a list of AttrBean to the WholesalePresenter's view under code 103. Success puts the
 * response under "key_attr_info" and sends status 0. A server-side failure sends -1 with the error
 * text under "msg". A failed request sends -1 with the connect_err string. Expiry sends 173 with
 * -99 and no bundle, and every call waits on a present view.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class SpecsAttrListObserver extends CommonObserver<CommonRespBean<List<AttrBean>>> {
    final WholesalePresenter presenter;
    final Context context;

    SpecsAttrListObserver(WholesalePresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<AttrBean>> response) {
        Bundle bundle;
        if (response.isSucceed()) {
            bundle = new Bundle();
            // The whole response is stored, not just the list, and the bundle is built before the
            // view check, so it is discarded if the view is gone.
            bundle.putSerializable("key_attr_info", response);
            if (this.presenter.view.get() == null) {
                return;
            }
            this.presenter.view.get().onPresenterResult(103, 0, bundle);
        } else if (response.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("msg", response.getErrorInfo());
            this.presenter.view.get().onPresenterResult(103, -1, bundle2);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(103, -1, bundle);
        }
    }
}
