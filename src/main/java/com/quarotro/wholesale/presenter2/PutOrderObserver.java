/*
 * Reports the reply to a FlactPresenter request through the presenter's weak viewRef under code
 * 136. On success the whole response bean, holding a List<PutOrderBean>, goes into a bundle under
 * the presenter's dataKey with result 0. A server failure or a connection error sends -1 with a
 * "msg" string. An expired response sends 173 with -99 and no bundle.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.PutOrderBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class PutOrderObserver extends CommonObserver<CommonRespBean<List<PutOrderBean>>> {
    final FlactPresenter presenter;
    /**
     * Read only in onError to resolve connect_err; loadingContext is consumed by the
     * CommonObserver constructor.
     */
    final Context context;

    PutOrderObserver(FlactPresenter flactPresenter, Context loadingContext, String loadingMessage, boolean showLoading, boolean cancelable, Context context) {
        super(loadingContext, loadingMessage, showLoading, cancelable);
        this.presenter = flactPresenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<PutOrderBean>> bean) {
        if (bean.isSucceed()) {
            if (presenter.viewRef.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Stores the wrapper, not getData(). GetOrderObserver, for the same presenter and key,
            // stores only the data, so the two payloads need different casts.
            bundle.putSerializable(this.presenter.dataKey, bean);
            this.presenter.viewRef.get().onPresenterResult(136, 0, bundle);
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
            this.presenter.viewRef.get().onPresenterResult(136, -1, bundle);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.viewRef.get().onPresenterResult(136, -1, bundle);
        }

    }
}
