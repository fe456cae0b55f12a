/*
 * Passes a response carrying a StoreListBean to the ShopPresenter's view under code 210. onSuccess
 * goes through isSucceed, isExpire, and a failure branch in that order, and onError sends a fixed
 * connection message. Each path reads view.get() and sends nothing when it is null. An isExpire
 * response sends (173, -99) rather than code 210.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StoreListBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class StoreListObserver extends CommonObserver<CommonRespBean<StoreListBean>> {
    final ShopPresenter presenter;
    final Context context;

    /**
     * The superclass gets context, s, b and b1; applicationContext serves only onError.
     */
    StoreListObserver(ShopPresenter shopPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = shopPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<StoreListBean> t) {
        if (t.isSucceed()) {
            // With no view attached, the method returns before building a bundle.
            if (this.presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The payload from getData() is stored under presenter.TAG, the same key
            // ShopStoreDetailObserver uses.
            bundle.putSerializable(this.presenter.TAG, t.getData());
            // This second read of view.get() also ends the method when it returns null.
            if (this.presenter.view.get() == null) {
                return;
            }
            this.presenter.view.get().onPresenterResult(210, 0, bundle);
        } else if (t.isExpire()) {
            // isExpire is consulted only after isSucceed has returned false.
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.view.get() == null) {
                return;
            }
            // Example: an error info of "none found" becomes (210, -1, bundle with "msg" = "none
            // found").
            Bundle bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            this.presenter.view.get().onPresenterResult(210, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(210, -1, bundle);
        }
    }
}
