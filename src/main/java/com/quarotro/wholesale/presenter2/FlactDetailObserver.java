/*
 * Reports the flat detail reply to FlactPresenter's view: 135 with 0 and the FlactDetialEntity
 * under FlactPresenter.dataKey on success, 173 with -99 when isExpire is true, otherwise 135 with
 * -1 and a "msg" string. FlactPresenter.getFlatDetail subscribes one new instance per request.
 * Each path reads viewRef and sends nothing when it is null.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FlactDetialEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Passes the flact detail to the view as result 135.
 */
class FlactDetailObserver extends CommonObserver<CommonRespBean<FlactDetialEntity>> {

    final FlactPresenter presenter;
    final Context context;

    /**
     * ctx and the progress arguments reach CommonObserver; context is kept for connect_err.
     */
    FlactDetailObserver(FlactPresenter presenter, Context ctx, String progressMessage,
                        boolean isShow, boolean isCancelable, Context context) {
        super(ctx, progressMessage, isShow, isCancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<FlactDetialEntity> bean) {
        if (bean.isSucceed()) {
            if (null == presenter.viewRef.get()) {
                return;
            }
            final Bundle data = new Bundle();
            // Unlike the char observers, the view is checked before the bundle is built, so no
            // bundle is made for a vanished view.
            data.putSerializable(FlactPresenter.dataKey, bean.getData());
            presenter.viewRef.get().onPresenterResult(135, 0, data);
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
            presenter.viewRef.get().onPresenterResult(135, -1, data);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (null != presenter.viewRef.get()) {
            final Bundle data = new Bundle();
            data.putString("msg", context.getString(R.string.connect_err));
            // The errorMsg text is not forwarded; the view gets connect_err with the same 135 and
            // -1 as a server failure.
            presenter.viewRef.get().onPresenterResult(135, -1, data);
        }
    }
}
