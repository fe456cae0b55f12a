/*
 * Reports the reply to ProductPresenter.addCustomer to that presenter's weakly held view. Success
 * sends code 125 with status 0 and the response data under ProductPresenter.EXTRA_KEY. A
 * server-side failure sends 125 with -1 and the error text under "msg". An expired response sends
 * 173 with -99 and no bundle. A failed request sends 125 with -1 and the connect_err string, read
 * through the stored context.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class CustomerManagerObserver extends CommonObserver<CommonRespBean<KhManagerBean>> {
    final ProductPresenter presenter;
    final Context context;


    CustomerManagerObserver(ProductPresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<KhManagerBean> response) {
        Bundle bundle;
        if (response.isSucceed()) {
            bundle = new Bundle();
            // The bundle is filled before the view check, so on success with the view already gone
            // a bundle is still built and then discarded.
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, response.getData());
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(125, 0, bundle);
            }
        } else if (response.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("msg", response.getErrorInfo());
            this.presenter.view.get().onPresenterResult(125, -1, bundle2);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(125, -1, bundle);
        }
    }
}
