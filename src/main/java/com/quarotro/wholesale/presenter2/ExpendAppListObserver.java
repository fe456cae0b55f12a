/*
 * Turns the result of a request whose body holds an ExpendAppListBean into a call on the
 * WholesalePresenter2 view's onPresenterResult. On success the view gets code 203, result 0, and
 * the body's data in a Bundle under presenter.TAG. An expired response gives 173 with -99 and no
 * Bundle. Any other failure, and any transport error, gives 203 with -1 and a "msg" string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpendAppListBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class ExpendAppListObserver extends CommonObserver<CommonRespBean<ExpendAppListBean>> {
    final WholesalePresenter2 presenter;
    final Context appContext;

    ExpendAppListObserver(WholesalePresenter2 presenter, Context context, String reqKey, boolean show, boolean cancelable, Context appContext) {
        super(context, reqKey, show, cancelable);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<ExpendAppListBean> resp) {
        if (resp.isSucceed()) {
            Bundle data = new Bundle();
            data.putSerializable(presenter.TAG, resp.getData());
            // The Bundle is built before this check, so when the view is gone the prepared data is
            // dropped and nothing is reported.
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(203, 0, data);
        } else if (resp.isExpire()) {
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (presenter.view.get() == null) return;
            Bundle data = new Bundle();
            data.putString("msg", resp.getErrorInfo());
            presenter.view.get().onPresenterResult(203, -1, data);
        }
    }

    @Override
    protected void onError(String err) {
        if (presenter.view.get() != null) {
            Bundle data = new Bundle();
            // The err argument is ignored, and the view always gets the connect_err resource text
            // read from appContext.
            data.putString("msg", appContext.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(203, -1, data);
        }
    }
}
