/*
 * Reports a SalesProductListEntity fetched for FlactPresenter under code 150. Here the view is
 * checked before the Bundle is built. Only resp.getData() is stored under presenter.dataKey, so
 * the receiver gets the entity itself rather than the wrapper. An expired response reports 173
 * with -99. A failed response or a transport error reports 150 with -1 and a "msg" string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class FlactSalesProductListObserver extends CommonObserver<CommonRespBean<SalesProductListEntity>> {
    final FlactPresenter presenter;
    final Context appContext;

    FlactSalesProductListObserver(FlactPresenter presenter, Context context, String reqKey, boolean show, boolean cancelable, Context appContext) {
        super(context, reqKey, show, cancelable);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<SalesProductListEntity> resp) {
        if (resp.isSucceed()) {
            if (presenter.viewRef.get() == null) return;
            Bundle data = new Bundle();
            data.putSerializable(presenter.dataKey, resp.getData());
            presenter.viewRef.get().onPresenterResult(150, 0, data);
        } else if (resp.isExpire()) {
            if (presenter.viewRef.get() != null) {
                presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (presenter.viewRef.get() == null) return;
            Bundle data = new Bundle();
            data.putString("msg", resp.getErrorInfo());
            presenter.viewRef.get().onPresenterResult(150, -1, data);
        }
    }

    @Override
    protected void onError(String err) {
        if (presenter.viewRef.get() != null) {
            Bundle data = new Bundle();
            data.putString("msg", appContext.getString(R.string.connect_err));
            // The err argument is not forwarded, so the view sees the same connect_err text for
            // every transport failure.
            presenter.viewRef.get().onPresenterResult(150, -1, data);
        }
    }
}
