/*
 * Passes a response carrying a StoreDetialEntity to the ShopPresenter's view under code 132. A
 * success puts getData() under presenter.TAG with result 0. An isExpire response sends (173, -99)
 * with no bundle, and a failed response or a request error sends -1 with a "msg" string. Every
 * branch checks view.get() first and stops when it is null.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class ShopStoreDetailObserver extends CommonObserver<CommonRespBean<StoreDetialEntity>> {
    final ShopPresenter presenter;
    final Context context;

    /**
     * context, s, b and b1 go to the superclass; applicationContext is stored for onError.
     */
    ShopStoreDetailObserver(ShopPresenter shopPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = shopPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<StoreDetialEntity> t) {

        if (t.isSucceed()) {
            if (this.presenter.view.get() == null) {
                return;
            }

            Bundle bundle = new Bundle();
            // Only the entity from getData() is stored, not the response wrapper.
            bundle.putSerializable(this.presenter.TAG, t.getData());
            // view.get() is read a second time; a null here also ends the method with nothing
            // sent.
            if (this.presenter.view.get() == null) {
                return;
            }
            this.presenter.view.get().onPresenterResult(132, 0, bundle);
        } else if (t.isExpire()) {
            // The isExpire case is checked only when isSucceed is false.
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.view.get() == null) {
                return;
            }
            // Example: an error info of "no store" becomes (132, -1, bundle with "msg" = "no
            // store").
            Bundle bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            this.presenter.view.get().onPresenterResult(132, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(132, -1, bundle);
        }
    }
}
