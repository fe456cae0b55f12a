/*
 * Reports a response whose payload is a String to the ShopPresenter's view under code 211. On
 * success, the string from getData() is stored under presenter.TAG with result 0. A failed
 * response or a request error sends -1 with a "msg" string, and an isExpire response sends (173,
 * -99) with no bundle.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class SaveStoreStringResultObserver extends CommonObserver<CommonRespBean<String>> {
    final ShopPresenter presenter;
    final Context context;

    /**
     * The superclass takes context, s, b and b1; applicationContext is used only in onError.
     */
    SaveStoreStringResultObserver(ShopPresenter shopPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = shopPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<String> t) {
        if (t.isSucceed()) {
            if (this.presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // putString is used here rather than putSerializable, so the receiver must read the
            // value with getString under TAG.
            bundle.putString(this.presenter.TAG, t.getData());
            this.presenter.view.get().onPresenterResult(211, 0, bundle);
        } else if (t.isExpire()) {
            // This branch is tested only after isSucceed is false.
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.view.get() == null) {
                return;
            }
            // Example: an error info of "too long" becomes (211, -1, bundle with "msg" = "too
            // long").
            Bundle bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            this.presenter.view.get().onPresenterResult(211, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(211, -1, bundle);
        }
    }
}
