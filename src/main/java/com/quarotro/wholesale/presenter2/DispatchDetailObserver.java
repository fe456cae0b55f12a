/*
 * Turns the dispatch-detail response into one onPresenterResult call on the presenter's view, or
 * into no call when that view has been cleared. A successful response sends code 219 with status 0
 * and the data. An expired one sends 173 with -99. Any other reply, or a transport error, sends
 * 219 with -1 and a "msg" text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class DispatchDetailObserver extends CommonObserver<CommonRespBean<DispatchDetailBean>> {
    final DispatchDetailPresenter presenter;
    final Context context;

    DispatchDetailObserver(DispatchDetailPresenter dispatchDetailPresenter, Context context, String nothing,
                           boolean showLoading, boolean canCancel, Context context1) {
        super(context, nothing, showLoading, canCancel);
        this.presenter = dispatchDetailPresenter;
        // The last Context, not the one passed to CommonObserver, supplies the connect_err text in
        // onError.
        this.context = context1;
    }

    @Override
    protected void onSuccess(CommonRespBean<DispatchDetailBean> t) {
        Bundle bundle;
        if (t.isSucceed()) {
            bundle = new Bundle();
            bundle.putSerializable(DispatchDetailPresenter.TAG, t.getData());
            // The view is held weakly and may already be collected; the result is then dropped
            // without notice.
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(219, 0, bundle);
        } else if (t.isExpire()) {
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.viewRef.get() == null) return;
            bundle = new Bundle();
            bundle.putString("msg", t.getErrorInfo());
            presenter.viewRef.get().onPresenterResult(219, -1, bundle);
        }
    }

    @Override
    protected void onError(String s) {
        if (presenter.viewRef.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        presenter.viewRef.get().onPresenterResult(219, -1, bundle);
    }
}
