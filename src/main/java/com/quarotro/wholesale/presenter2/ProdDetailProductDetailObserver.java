/*
 * Delivers a ProductDetialEntity reply to the WholesalePresenter's view. Success puts the data
 * under WholesalePresenter.TAG and sends code 116 with status 0. A server-side failure sends 116
 * with -1 and the error text under "msg". Expiry sends 173 with -99 and no bundle. A failed
 * request sends 116 with -1 and the connect_err string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductDetialEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

//商品详情
class ProdDetailProductDetailObserver extends CommonObserver<CommonRespBean<ProductDetialEntity>> {
    final WholesalePresenter presenter;
    final Context context;


    ProdDetailProductDetailObserver(WholesalePresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<ProductDetialEntity> response) {
        Bundle bundle;
        if (response.isSucceed()) {
            bundle = new Bundle();
            // WholesaleProductFilterObserver writes under the same TAG key with code 118, so the
            // view has to tell the two payloads apart by code, not by key.
            bundle.putSerializable(WholesalePresenter.TAG, response.getData());
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(116, 0, bundle);
            }
        } else if (response.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("msg", response.getErrorInfo());
            this.presenter.view.get().onPresenterResult(116, -1, bundle2);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            // The string passed to onError is not used; the text always comes from the connect_err
            // resource.
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(116, -1, bundle);
        }
    }
}
