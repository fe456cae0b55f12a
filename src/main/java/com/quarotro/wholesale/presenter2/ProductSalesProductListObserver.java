/*
 * Reports the reply to ProductPresenter.getSalesProducts to that presenter's weakly held view.
 * Success puts the SalesProductListEntity data under ProductPresenter.EXTRA_KEY and sends status
 * 0. A server-side failure sends -1 with the error text under "msg", and a failed request sends -1
 * with the connect_err string. All three of these use code 150, while an expired response sends
 * 173 with -99 and no bundle.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class ProductSalesProductListObserver extends CommonObserver<CommonRespBean<SalesProductListEntity>> {
    final ProductPresenter presenter;
    final Context context;

    ProductSalesProductListObserver(ProductPresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<SalesProductListEntity> response) {
        Bundle bundle;
        if (response.isSucceed()) {
            // The view is checked before the bundle is built, so nothing is allocated or sent once
            // the view is gone.
            if (this.presenter.view.get() == null) {
                return;
            }
            bundle = new Bundle();
            // Only the data is stored; the wrapper with its error fields is not passed on.
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, response.getData());
            this.presenter.view.get().onPresenterResult(150, 0, bundle);
        } else if (response.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("msg", response.getErrorInfo());
            this.presenter.view.get().onPresenterResult(150, -1, bundle2);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(150, -1, bundle);
        }
    }
}
