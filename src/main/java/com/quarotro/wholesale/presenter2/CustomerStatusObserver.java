/*
 * Reports the result of a request that returns a plain CommonRespBean with no typed payload to the
 * OrderPresenter's view under code 126. A success carries no bundle, an isExpire response becomes
 * (173, -99), and any other failure or request error sends -1 with a "msg" string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class CustomerStatusObserver extends CommonObserver<CommonRespBean> {
    final OrderPresenter presenter;
    final Context context;

    /**
     * context, s, b and b1 go to the superclass; applicationContext is used only in onError.
     */
    CustomerStatusObserver(OrderPresenter orderPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = orderPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            // A success passes a null bundle, so the receiver must not read from it for (126, 0).
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(126, 0, null);
            }
        } else if (commonRespBean.isExpire()) {
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (presenter.view.get() == null) {
                return;
            }
            // Example: an error info of "locked" becomes (126, -1, bundle with "msg" = "locked").
            Bundle bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getErrorInfo());
            presenter.view.get().onPresenterResult(126, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(126, -1, bundle);
        }
    }
}
