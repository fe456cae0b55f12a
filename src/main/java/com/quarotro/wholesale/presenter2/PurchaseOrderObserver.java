/*
 * Passes a response carrying a PurchaseOrderEntity to the FlactPresenter's view through viewRef
 * under code 142. onSuccess checks isSucceed, then isExpire, and otherwise reports a failure with
 * the response's error info. onError reports a fixed connection message. Each path reads
 * viewRef.get() and sends nothing when it is null.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class PurchaseOrderObserver extends CommonObserver<CommonRespBean<PurchaseOrderEntity>> {
    final FlactPresenter presenter;
    final Context context;

    PurchaseOrderObserver(FlactPresenter flactPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {

        // context, s, b and b1 go to the superclass; applicationContext is kept so onError can
        // resolve its string.
        super(context, s, b, b1);
        this.presenter = flactPresenter;
        this.context = applicationContext;

    }

    @Override
    protected void onSuccess(CommonRespBean<PurchaseOrderEntity> purchaseOrderEntityCommonRespBean) {
        if (purchaseOrderEntityCommonRespBean.isSucceed()) {
            // With no view, the payload is never read and no bundle is built.
            if (this.presenter.viewRef.get() == null) {
                return;
            }

            Bundle bundle = new Bundle();
            // Only the payload from getData() goes under dataKey, unlike FlactProductListObserver,
            // which stores the whole wrapper.
            bundle.putSerializable(this.presenter.dataKey, purchaseOrderEntityCommonRespBean.getData());
            this.presenter.viewRef.get().onPresenterResult(142, 0, bundle);
        } else if (purchaseOrderEntityCommonRespBean.isExpire()) {
            // A response that is both successful and expired never reaches here, because isSucceed
            // is tested first.
            if (this.presenter.viewRef.get() != null) {
                this.presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.viewRef.get() == null) {
                return;
            }
            // Example: an error info of "closed" reaches the view as (142, -1, bundle with "msg" =
            // "closed").
            Bundle bundle = new Bundle();
            bundle.putString("msg", purchaseOrderEntityCommonRespBean.getErrorInfo());
            this.presenter.viewRef.get().onPresenterResult(142, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.viewRef.get().onPresenterResult(142, -1, bundle);
        }
    }
}
