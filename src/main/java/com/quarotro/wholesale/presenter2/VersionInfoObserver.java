/*
 * Hands an AppVersionInfo reply to the view in ShopPresenterImpl's viewRef weak reference under
 * result code 181. A succeeded reply sends 0 with the data in a Bundle, and an expired one sends
 * 173 with -99 and no bundle. Other failures send -1 with getMsg() under "msg", and onError sends
 * -1 with the connect_err string from the stored context. If the view has been released, the
 * result is dropped.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AppVersionInfo;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class VersionInfoObserver extends CommonObserver<CommonRespBean<AppVersionInfo>> {
    final ShopPresenterImpl presenter;
    final Context context;

    @Override
    protected void onSuccess(CommonRespBean<AppVersionInfo> commonRespBean) {
        Bundle bundle;
        BaseView baseView;
        int resultCode;
        // isSucceed() is checked before isExpire(), so success wins when both hold.
        if (commonRespBean.isSucceed()) {
            if (this.presenter.viewRef.get() == null) {
                return;
            }
            bundle = new Bundle();
            // The data goes under ShopPresenterImpl.TAG, not ProductPresenter.EXTRA_KEY or
            // WholesalePresenter2.TAG.
            bundle.putSerializable(ShopPresenterImpl.TAG, commonRespBean.getData());
            baseView = this.presenter.viewRef.get();
            resultCode = 0;
        } else if (commonRespBean.isExpire()) {
            if (this.presenter.viewRef.get() != null) {
                this.presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
            return;
        } else if (this.presenter.viewRef.get() == null) {
            return;
        } else {
            bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getMsg());
            baseView = this.presenter.viewRef.get();
            resultCode = -1;
        }
        // Both the success and failure branches reach this point only after confirming viewRef
        // still holds the view.
        baseView.onPresenterResult(181, resultCode, bundle);
    }

    VersionInfoObserver(ShopPresenterImpl orderSubmitPresenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = orderSubmitPresenter;
        this.context = context2;
    }

    @Override
    protected void onError(String str) {
        if (this.presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.viewRef.get().onPresenterResult(181, -1, bundle);
        }
    }
}
