/*
 * Reports the result of an update request that returns a plain CommonRespBean to the
 * FlactPresenter's view under code 141. Besides success (0, no bundle), isExpire (173, -99) and
 * plain failure (-1), it has a fourth case: when isModifyProd is true, the view gets result 174
 * with getMsg() under "msg". The order of the checks decides which case a response lands in.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class OrderUpdateObserver extends CommonObserver<CommonRespBean> {
    final FlactPresenter presenter;
    final Context context;

    /**
     * context, s, b and b1 go to the superclass; applicationContext is used for the string in
     * onError.
     */
    OrderUpdateObserver(FlactPresenter flactPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = flactPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            // A success carries no bundle, so (141, 0) has nothing to read.
            if (this.presenter.viewRef.get() != null) {
                this.presenter.viewRef.get().onPresenterResult(141, 0, null);
            }
        } else if (commonRespBean.isExpire()) {
            if (this.presenter.viewRef.get() != null) {
                this.presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else if (commonRespBean.isModifyProd()) {
            Bundle bundle = new Bundle();
            // This branch reads getMsg(), while the plain failure branch reads getErrorInfo().
            bundle.putString("msg", commonRespBean.getMsg());
            if (this.presenter.viewRef.get() == null) {
                return;
            }
            this.presenter.viewRef.get().onPresenterResult(141, 174, bundle);
        } else {
            if (this.presenter.viewRef.get() == null) {
                return;
            }
            // Example: an error info of "stock" becomes (141, -1, bundle with "msg" = "stock").
            Bundle bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getErrorInfo());
            this.presenter.viewRef.get().onPresenterResult(141, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.viewRef.get().onPresenterResult(141, -1, bundle);
        }
    }
}
