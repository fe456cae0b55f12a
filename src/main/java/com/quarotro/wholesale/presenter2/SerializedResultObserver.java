/*
 * Reports a ShopPresenterImpl request to its view under code 205. Success puts the whole response
 * in a Bundle under ShopPresenterImpl.TAG with status 0. A failure that is not expired sends its
 * getMsg text with status -1, and connection errors send connect_err with -1. An expired session
 * keeps code 205 rather than switching to 173.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class SerializedResultObserver extends CommonObserver<CommonRespBean> {

    final ShopPresenterImpl presenter;
    final Context context;

    /**
     * context goes to CommonObserver; context2 is used only for the connect_err lookup.
     */
    SerializedResultObserver(ShopPresenterImpl presenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = presenter;
        this.context = context2;
    }

    @Override
    protected void onSuccess(CommonRespBean data) {
        if (data.isSucceed()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ShopPresenterImpl.TAG, data);
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(205, 0, bundle);
        } else {
            if (data.isExpire()) {
                // session expired, reported under this request's own code
                if (presenter.viewRef.get() != null) {
                    // The -99 result carries a null Bundle, so the view has no "msg" to read in
                    // this case.
                    presenter.viewRef.get().onPresenterResult(205, -99, null);
                }
            } else {
                if (presenter.viewRef.get() == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("msg", data.getMsg());
                presenter.viewRef.get().onPresenterResult(205, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(205, -1, bundle);
        }
    }
}
