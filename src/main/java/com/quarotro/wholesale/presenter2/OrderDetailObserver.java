/*
 * Passes a response carrying a GetOrderEntity to the FlactPresenter's view through viewRef, using
 * code 143. A success puts getData() under presenter.dataKey with result 0. A failed response or a
 * request error sends -1 with a "msg" string, and an isExpire response sends (173, -99) with no
 * bundle. onSuccess checks its branches in the order isSucceed, then isExpire, then anything else.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class OrderDetailObserver extends CommonObserver<CommonRespBean<GetOrderEntity>> {
    final FlactPresenter presenter;
    final Context context;

    /**
     * The superclass gets context, s, b and b1; applicationContext serves only the string lookup
     * in onError.
     */
    OrderDetailObserver(FlactPresenter flactPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = flactPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<GetOrderEntity> getOrderEntityCommonRespBean) {
        if (getOrderEntityCommonRespBean.isSucceed()) {
            if (this.presenter.viewRef.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Only the entity from getData() is stored, not the response wrapper, so the receiver
            // reads a GetOrderEntity directly under dataKey.
            bundle.putSerializable(this.presenter.dataKey, getOrderEntityCommonRespBean.getData());

            this.presenter.viewRef.get().onPresenterResult(143, 0, bundle);
        } else if (getOrderEntityCommonRespBean.isExpire()) {
            // The view gets 173 with -99 rather than 143 here.
            if (this.presenter.viewRef.get() != null) {
                this.presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.viewRef.get() == null) {
                return;
            }
            // Example: an error info of "missing" becomes (143, -1, bundle with "msg" =
            // "missing").
            Bundle bundle = new Bundle();
            bundle.putString("msg", getOrderEntityCommonRespBean.getErrorInfo());
            this.presenter.viewRef.get().onPresenterResult(143, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.viewRef.get().onPresenterResult(143, -1, bundle);
        }
    }
}
