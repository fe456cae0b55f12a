/*
 * Reports a ShopPresenterImpl reply to the view in its viewRef weak reference under result code
 * 102, the same code OrderSubmitResultObserver uses, so the view cannot tell the two apart by
 * code. Success sends 0, an expired reply sends 173 with -99, and other failures send -1 with
 * getMsg() as "msg". onError sends -1 with the connect_err string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class OrderSubmitStatusObserver extends CommonObserver<CommonRespBean> {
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

    /**
     * context goes to CommonObserver, and context2 is kept for the onError string lookup.
     */
    OrderSubmitStatusObserver(ShopPresenterImpl orderSubmitPresenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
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
