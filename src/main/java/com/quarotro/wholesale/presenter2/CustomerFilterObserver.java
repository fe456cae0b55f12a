/*
 * Hands a response holding a list of FliterKhEntity to the OrderPresenter's view under code 123,
 * with 0 for success and -1 for a failed response or a request error. Responses for which isExpire
 * is true become (173, -99) with no bundle. onError ignores its argument and sends the connect_err
 * string instead.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FliterKhEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class CustomerFilterObserver extends CommonObserver<CommonRespBean<List<FliterKhEntity>>> {
    final OrderPresenter presenter;
    final Context context;

    /**
     * The superclass receives context, s, b and b1; applicationContext is stored for string lookup
     * in onError.
     */
    CustomerFilterObserver(OrderPresenter orderPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = orderPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<FliterKhEntity>> t) {
        if (t.isSucceed()) {
            Bundle bundle = new Bundle();
            // The whole CommonRespBean wrapper is stored under presenter.TAG rather than
            // getData(), so the receiver has to unwrap the list itself.
            bundle.putSerializable(this.presenter.TAG, t);
            // The bundle is built before this check and is discarded if the view is null.
            if (this.presenter.view.get() == null) {
                return;
            }
            this.presenter.view.get().onPresenterResult(123, 0, bundle);
        } else if (t.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.view.get() == null) {
                return;
            }
            // Example: an error info of "denied" becomes (123, -1, bundle with "msg" = "denied").
            Bundle bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            this.presenter.view.get().onPresenterResult(123, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(123, -1, bundle);
        }
    }
}
