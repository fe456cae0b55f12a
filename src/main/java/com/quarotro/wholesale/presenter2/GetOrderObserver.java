/*
 * Delivers the reply of a FlactPresenter request to that presenter's view, reached through its
 * weak viewRef field. A success sends code 138 with result 0 and the data stored under the
 * presenter's dataKey. A server failure or a connection error sends 138 with -1 and a "msg"
 * string. An expired response sends 173 with -99 and no bundle. A cleared view reference makes
 * each branch return without reporting.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class GetOrderObserver extends CommonObserver<CommonRespBean<GetOrderEntity>> {
    //=============================================订单单号自动补全
    final FlactPresenter presenter;
    final Context context;

    GetOrderObserver(FlactPresenter flactPresenter, Context loadingContext, String loadingMessage, boolean showLoading, boolean cancelable, Context context) {
        super(loadingContext, loadingMessage, showLoading, cancelable);
        this.presenter = flactPresenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<GetOrderEntity> bean) {
        if (bean.isSucceed()) {
            if (presenter.viewRef.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Only getData() is stored, so the view reads a GetOrderEntity under dataKey, not the
            // response wrapper.
            bundle.putSerializable(this.presenter.dataKey, bean.getData());
            this.presenter.viewRef.get().onPresenterResult(138, 0, bundle);
        } else if (bean.isExpire()) {
            if (presenter.viewRef.get() != null) {
                this.presenter.viewRef.get().onPresenterResult(173, -99, null);
            }

        } else {
            if (presenter.viewRef.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("msg", bean.getErrorInfo());
            this.presenter.viewRef.get().onPresenterResult(138, -1, bundle);
        }
    }

    @Override
    protected void onError(String message) {
        // The message argument is dropped in favour of the localized connect_err string, sent
        // under the same code 138 as a server failure.
        if (presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.viewRef.get().onPresenterResult(138, -1, bundle);
        }

    }
}
