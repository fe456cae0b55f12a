/*
 * Reports the result of a save request that returns a plain CommonRespBean to the ShopPresenter's
 * view under code 133. A success sends 0 with no bundle, an isExpire response sends (173, -99),
 * and a failed response sends -1 with its error info under "msg". A request error sends -1 with
 * the connect_err string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class StoreSaveObserver extends CommonObserver<CommonRespBean> {
    final ShopPresenter presenter;
    final Context context;

    /**
     * context, s, b and b1 go to the superclass; applicationContext is used for the string lookup.
     */
    StoreSaveObserver(ShopPresenter shopPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = shopPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            if (this.presenter.view.get() != null) {
                // There is no payload here: success is reported as (133, 0, null).
                presenter.view.get().onPresenterResult(133, 0, null);
            }
        } else if (commonRespBean.isExpire()) {
            // This branch runs only when isSucceed is false.
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.view.get() == null) {
                return;
            }
            // Example: an error info of "name taken" reaches the view as (133, -1, bundle with
            // "msg" = "name taken").
            Bundle bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getErrorInfo());
            this.presenter.view.get().onPresenterResult(133, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(133, -1, bundle);
        }
    }
}
