/*
 * Reports the outcome of a request whose response carries a CustomerAccountDetailsEntity to the
 * view held by an OrderPresenter, using code 198 in every case except the isExpire one. onSuccess
 * tests isSucceed, then isExpire, and otherwise takes a failure branch; onError sends a fixed
 * connection message. Each path reads presenter.view.get() and sends nothing when it returns null.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CustomerAccountDetailsEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class CustomerAccountObserver extends CommonObserver<CommonRespBean<CustomerAccountDetailsEntity>> {

    final OrderPresenter presenter;
    final Context context;

    /**
     * The first context goes to the superclass together with s, b and b1; applicationContext is
     * kept only to resolve the error string in onError.
     */
    CustomerAccountObserver(OrderPresenter orderPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = orderPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<CustomerAccountDetailsEntity> t) {
        // isSucceed is tested before isExpire, so a response for which both are true is handled as
        // a success.
        if (t.isSucceed()) {
            if (this.presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(this.presenter.TAG, t.getData());
            // view.get() is read again before the call, and a null here also ends the method
            // without any result.
            if (this.presenter.view.get() == null) {
                return;
            }
            this.presenter.view.get().onPresenterResult(198, 0, bundle);
        } else if (t.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.view.get() == null) {
                return;
            }
            // Example: a failed response whose error info is "bad" reaches the view as (198, -1,
            // bundle with "msg" = "bad").
            Bundle bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            this.presenter.view.get().onPresenterResult(198, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(198, -1, bundle);
        }
    }
}
