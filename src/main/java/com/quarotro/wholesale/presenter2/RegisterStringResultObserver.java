/*
 * Sends the reply of a string-valued request to ShopPresenterImpl's view as 101. On success the
 * returned string goes under "msg" with code 0. When isExpire is true the view gets 173 with -99.
 * Other failures put getMsg() under "msg" with -1, and transport errors use connect_err. Each path
 * skips sending if viewRef is null.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Passes a string response to the view as result 101.
 */
class RegisterStringResultObserver extends CommonObserver<CommonRespBean<String>> {
    final ShopPresenterImpl presenter;
    final Context context;

    /**
     * loadingMessage and both flags go to CommonObserver; context is kept for connect_err.
     */
    RegisterStringResultObserver(ShopPresenterImpl presenter, Context ctx, String loadingMessage,
                                 boolean showLoad, boolean loadCancel, Context context) {
        super(ctx, loadingMessage, showLoad, loadCancel);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<String> bean) {
        if (bean.isSucceed()) {
            if (null == presenter.viewRef.get()) {
                return;
            }
            final Bundle data = new Bundle();
            // Success and failure both use the "msg" key, so the view must tell them apart by the
            // 0 or -1 code.
            data.putString("msg", bean.getData());
            presenter.viewRef.get().onPresenterResult(101, 0, data);
        } else if (bean.isExpire()) {
            if (null != presenter.viewRef.get()) {
                presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (null == presenter.viewRef.get()) {
                return;
            }
            final Bundle data = new Bundle();
            // This reads getMsg(), not getErrorInfo() as the flat and char observers do, so the
            // text may differ for the same failed reply.
            data.putString("msg", bean.getMsg());
            presenter.viewRef.get().onPresenterResult(101, -1, data);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (null != presenter.viewRef.get()) {
            final Bundle data = new Bundle();
            data.putString("msg", context.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(101, -1, data);
        }
    }
}
