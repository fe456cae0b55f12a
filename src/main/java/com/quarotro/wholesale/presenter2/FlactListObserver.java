/*
 * Reports the flat list reply to FlactPresenter's view as 134. On success it stores the whole
 * CommonRespBean, not just its list, under FlactPresenter.dataKey with code 0. When isExpire is
 * true it sends 173 with -99. On other failures and transport errors it sends 134 with -1 and a
 * "msg" string. If viewRef is empty, nothing is sent.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FlactBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

/**
 * Passes the whole flact list response to the view as result 134.
 */
class FlactListObserver extends CommonObserver<CommonRespBean<List<FlactBean>>> {
    final FlactPresenter presenter;
    final Context context;

    /**
     * The loading arguments go to CommonObserver; context is used only for connect_err.
     */
    FlactListObserver(FlactPresenter presenter, Context ctx, String loadingMsg,
                      boolean showLoad, boolean loadCancel, Context context) {
        super(ctx, loadingMsg, showLoad, loadCancel);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<FlactBean>> bean) {
        if (bean.isSucceed()) {
            if (null == presenter.viewRef.get()) {
                return;
            }
            final Bundle data = new Bundle();
            // The wrapper itself is stored, so CommonRespBean must be Serializable, and the view
            // has to unwrap the List<FlactBean> itself.
            data.putSerializable(FlactPresenter.dataKey, bean);

            presenter.viewRef.get().onPresenterResult(134, 0, data);
        } else if (bean.isExpire()) {
            if (null != presenter.viewRef.get()) {
                presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (null == presenter.viewRef.get()) {
                return;
            }
            final Bundle data = new Bundle();
            data.putString("msg", bean.getErrorInfo());
            // A server failure and a transport error reach the view the same way, as 134 and -1;
            // only the "msg" text differs.
            presenter.viewRef.get().onPresenterResult(134, -1, data);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (null != presenter.viewRef.get()) {
            final Bundle data = new Bundle();
            data.putString("msg", context.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(134, -1, data);
        }
    }
}
