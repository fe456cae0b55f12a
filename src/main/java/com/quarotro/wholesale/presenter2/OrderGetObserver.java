/*
 * Reports a reply carrying a SalesGetOrderEntity to the weakly held view of a ProductPresenter,
 * using result code 138. On success the entity goes into a Bundle under ProductPresenter.EXTRA_KEY
 * with result 0. An expired reply sends 173 with -99 and no bundle. Other failures and onError
 * send -1 with a "msg" string, taken from getErrorInfo() or from the connect_err resource
 * respectively.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class OrderGetObserver extends CommonObserver<CommonRespBean<SalesGetOrderEntity>> {
    final ProductPresenter presenter;
    final Context context;

    @Override
    protected void onSuccess(CommonRespBean<SalesGetOrderEntity> commonRespBean) {
        Bundle bundle;
        BaseView baseView;
        int resultCode;
        // isSucceed() is tested before isExpire(), so a reply that reports both is delivered as a
        // success.
        if (commonRespBean.isSucceed()) {
            if (this.presenter.view.get() == null) {
                return;
            }
            bundle = new Bundle();
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, commonRespBean.getData());
            baseView = this.presenter.view.get();
            resultCode = 0;
        } else if (commonRespBean.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
            return;
        } else if (this.presenter.view.get() == null) {
            return;
        } else {
            bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getErrorInfo());
            baseView = this.presenter.view.get();
            resultCode = -1;
        }
        // Shared tail for the success and failure branches. Both return early if the view is gone,
        // so baseView is never null here.
        baseView.onPresenterResult(138, resultCode, bundle);
    }

    OrderGetObserver(ProductPresenter productPresenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = productPresenter;
        this.context = context2;
    }

    @Override
    protected void onError(String str) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(138, -1, bundle);
        }
    }
}
