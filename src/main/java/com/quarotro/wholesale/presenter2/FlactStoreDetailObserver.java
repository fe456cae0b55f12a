/*
 * Reports a store-detail request to the FlactPresenter's view under code 132. A succeeded response
 * sends 0 with the StoreDetialEntity, and an expired one sends 173 with -99 and no Bundle. Any
 * other failure sends -1 with getErrorInfo() under "msg", and onError sends -1 with the
 * connect_err text. The view is looked up through presenter.viewRef at each step, and a null
 * result ends the call without a report.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class FlactStoreDetailObserver extends CommonObserver<CommonRespBean<StoreDetialEntity>> {

    final FlactPresenter presenter;
    final Context context;

    /**
     * The first context and the flags go to the base observer; context2 supplies connect_err in
     * onError.
     */
    FlactStoreDetailObserver(FlactPresenter presenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = presenter;
        this.context = context2;
    }

    @Override
    protected void onSuccess(CommonRespBean<StoreDetialEntity> data) {
        if (data.isSucceed()) {
            if (presenter.viewRef.get() == null) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable(FlactPresenter.dataKey, data.getData());
            // The view is read again after the Bundle is built, so a view that is gone by then
            // gets nothing.
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(132, 0, bundle);
        } else {
            if (data.isExpire()) {
                // session expired: ask the view to log in again
                if (presenter.viewRef.get() != null) {
                    presenter.viewRef.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.viewRef.get() == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("msg", data.getErrorInfo());
                presenter.viewRef.get().onPresenterResult(132, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (presenter.viewRef.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        presenter.viewRef.get().onPresenterResult(132, -1, bundle);
    }
}
