/*
 * Reports the reply to ProductPresenter.getSaleFlatDetail to that presenter's weakly held view
 * under code 135. Success puts the SalesFlactDetialEntity data under ProductPresenter.EXTRA_KEY
 * and sends status 0. A server-side failure sends -1 with the error text under "msg". A failed
 * request sends -1 with the connect_err string. An expired response instead sends 173 with -99 and
 * no bundle.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesFlactDetialEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class SalesFlatDetailObserver extends CommonObserver<CommonRespBean<SalesFlactDetialEntity>> {
    final ProductPresenter presenter;
    final Context context;

    SalesFlatDetailObserver(ProductPresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<SalesFlactDetialEntity> salesFlactDetialEntityCommonRespBean) {
        Bundle bundle;
        if (salesFlactDetialEntityCommonRespBean.isSucceed()) {
            // Returning before the bundle is built means a success that arrives after the view is
            // gone produces no call at all.
            if (this.presenter.view.get() == null) {
                return;
            }
            bundle = new Bundle();
            // Only the entity is stored, unlike SalesFlatListObserver, which stores the whole
            // response under the same key.
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, salesFlactDetialEntityCommonRespBean.getData());
            this.presenter.view.get().onPresenterResult(135, 0, bundle);
        } else if (salesFlactDetialEntityCommonRespBean.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("msg", salesFlactDetialEntityCommonRespBean.getErrorInfo());
            this.presenter.view.get().onPresenterResult(135, -1, bundle2);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            // The onError argument is not used; the text always comes from the resource.
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(135, -1, bundle);
        }
    }
}
