/*
 * Hands the char list reply from WholesalePresenter2's request to its view as one
 * onPresenterResult call. On success this is 183 with 0 and the CharListBean under
 * WholesalePresenter2.TAG. When isExpire is true it is 173 with -99. Other failures and transport
 * errors send 183 with -1 and a "msg" text. If the view has been released, the reply is dropped.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CharListBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Passes the char list response to the view as result 183.
 */
class CharListObserver extends CommonObserver<CommonRespBean<CharListBean>> {
    final WholesalePresenter2 presenter;
    final Context context;

    /**
     * The first four arguments are passed to CommonObserver; context serves only for the
     * connect_err lookup.
     */
    CharListObserver(WholesalePresenter2 presenter, Context ctx, String message,
                     boolean show, boolean cancel, Context context) {
        super(ctx, message, show, cancel);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<CharListBean> bean) {
        if (bean.isSucceed()) {
            Bundle data = new Bundle();
            // CharListBean must be Serializable for this call to compile.
            data.putSerializable(WholesalePresenter2.TAG, bean.getData());
            if (null == presenter.view.get()) {
                return;
            }
            presenter.view.get().onPresenterResult(183, 0, data);
        } else if (bean.isExpire()) {
            if (null != presenter.view.get()) {
                presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (null == presenter.view.get()) {
                return;
            }
            final Bundle data = new Bundle();
            data.putString("msg", bean.getErrorInfo());
            presenter.view.get().onPresenterResult(183,
                    -1, data);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (null != presenter.view.get()) {
            final Bundle data = new Bundle();
            // The errorMsg parameter is not used; the view always gets the connect_err string.
            data.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(183, -1, data);
        }
    }
}
