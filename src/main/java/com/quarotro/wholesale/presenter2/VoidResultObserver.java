/*
 * Reports a request whose reply has no payload to ShopPresenterImpl's view as 151. Success sends 0
 * with no bundle. When isExpire is true it sends 173 with -99. A failed reply sends -1 with
 * getMsg() under "msg", and a transport error sends -1 with connect_err. Nothing is sent once
 * viewRef is empty.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Reports the outcome of a request without payload to the view as result 151.
 */
class VoidResultObserver extends CommonObserver<CommonRespBean> {
    final ShopPresenterImpl presenter;
    final Context context;

    /**
     * saving, show and cancelable go to CommonObserver; context serves only the connect_err
     * lookup.
     */
    VoidResultObserver(ShopPresenterImpl presenter, Context ctx, String saving,
                       boolean show, boolean cancelable, Context context) {
        super(ctx, saving, show, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean bean) {
        if (bean.isSucceed()) {
            if (null != presenter.viewRef.get()) {
                presenter.viewRef.get().onPresenterResult(151, 0, null);
            }
        } else if (bean.isExpire()) {
            if (null != presenter.viewRef.get()) {
                presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (null != presenter.viewRef.get()) {
                final Bundle data = new Bundle();
                // getMsg() is used here, as in RegisterStringResultObserver, rather than
                // getErrorInfo().
                data.putString("msg", bean.getMsg());
                presenter.viewRef.get().onPresenterResult(151, -1, data);
            }
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (null != presenter.viewRef.get()) {
            final Bundle data = new Bundle();
            data.putString("msg", context.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(151, -1, data);
        }
    }
}
