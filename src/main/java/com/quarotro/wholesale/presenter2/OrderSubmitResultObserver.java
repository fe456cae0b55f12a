/*
 * Maps each reply onto at most one onPresenterResult call on ShopPresenterImpl's viewRef, and
 * sends nothing once that weak reference has been cleared.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Reports the outcome of an ShopPresenterImpl request to its ShopView as result code 102, with
 * second argument 0 on success or -1 with a "msg" string on failure.
 */
class OrderSubmitResultObserver extends CommonObserver<CommonRespBean> {
    final ShopPresenterImpl presenter;
    final Context context;

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            if (this.presenter.viewRef.get() != null) {
                this.presenter.viewRef.get().onPresenterResult(102, 0, null);
            }
        } else if (commonRespBean.isExpire()) {
            if (this.presenter.viewRef.get() != null) {
                this.presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getMsg());
            this.presenter.viewRef.get().onPresenterResult(102, -1, bundle);
        }
    }

    OrderSubmitResultObserver(ShopPresenterImpl orderSubmitPresenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = orderSubmitPresenter;
        this.context = context2;
    }

    @Override
    protected void onError(String str) {
        if (this.presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.viewRef.get().onPresenterResult(102, -1, bundle);
        }
    }
}
