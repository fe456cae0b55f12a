/*
 * Reports the reply to ProductPresenter.searchCustomersByName to that presenter's weakly held
 * view, always under code 124 except on expiry. Success sends status 0 with a bundle. A
 * server-side failure sends -1 with the error text under "msg". Expiry sends 173 with -99 and no
 * bundle. A failed request sends -1 with the connect_err string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class ProductCustomerListObserver extends CommonObserver<CommonRespBean<List<KhBean>>> {
    final ProductPresenter presenter;
    final Context context;


    ProductCustomerListObserver(ProductPresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<KhBean>> response) {
        Bundle bundle;
        if (response.isSucceed()) {
            // On success the view is checked both before and after the bundle is built. If it is
            // gone at either point, the method returns without calling anything.
            if (this.presenter.view.get() == null) {
                return;
            }
            bundle = new Bundle();
            // The CommonRespBean itself goes under EXTRA_KEY, so the reader gets the wrapper and
            // must call getData() to reach the KhBean list.
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, response);
            if (this.presenter.view.get() == null) {
                return;
            }
            this.presenter.view.get().onPresenterResult(124, 0, bundle);
        } else if (response.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("msg", response.getErrorInfo());
            this.presenter.view.get().onPresenterResult(124, -1, bundle2);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(124, -1, bundle);
        }
    }
}
