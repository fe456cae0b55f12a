/*
 * Reports the result of a request that returns a plain CommonRespBean to the OrderPresenter's view
 * under code 125. A success sends 0 with no bundle, an isExpire response sends (173, -99), and a
 * failed response sends -1 with its error info under "msg". A request error sends -1 with the
 * connect_err string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class CustomerUpdateObserver extends CommonObserver<CommonRespBean> {
    final OrderPresenter presenter;
    final Context context;

    /**
     * The superclass takes context, s, b and b1; applicationContext is stored separately for
     * resolving strings.
     */
    CustomerUpdateObserver(OrderPresenter orderPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = orderPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            // There is no payload here: the success result is (125, 0, null).
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(125, 0, null);
            }
        } else if (commonRespBean.isExpire()) {
            // isExpire is checked only after isSucceed has proved false.
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.view.get() == null) {
                return;
            }
            // Example: an error info of "exists" reaches the view as (125, -1, bundle with "msg" =
            // "exists").
            Bundle bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getErrorInfo());
            this.presenter.view.get().onPresenterResult(125, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(125, -1, bundle);
        }
    }
}
