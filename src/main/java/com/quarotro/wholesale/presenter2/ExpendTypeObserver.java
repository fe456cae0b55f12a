/*
 * Delivers a list of ExpendTypeBean from a WholesalePresenter2 request to its view under code 190.
 * The app-list observer stores only the data, but on success this one puts the whole
 * CommonRespBean into the Bundle under presenter.TAG. Expiry reports 173 with -99 and no Bundle. A
 * failed response or a transport error reports 190 with -1 and a "msg" text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class ExpendTypeObserver extends CommonObserver<CommonRespBean<List<ExpendTypeBean>>> {
    final WholesalePresenter2 presenter;
    final Context appContext;

    ExpendTypeObserver(WholesalePresenter2 presenter, Context context, String reqKey, boolean show, boolean cancelable, Context appContext) {
        super(context, reqKey, show, cancelable);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ExpendTypeBean>> resp) {
        if (resp.isSucceed()) {
            Bundle data = new Bundle();
            // Because resp is stored rather than resp.getData(), anything reading this key gets
            // the wrapper, with its status fields, and must unwrap the list itself.
            data.putSerializable(presenter.TAG, resp);
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(190, 0, data);
        } else if (resp.isExpire()) {
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (presenter.view.get() == null) return;
            Bundle data = new Bundle();
            data.putString("msg", resp.getErrorInfo());
            presenter.view.get().onPresenterResult(190, -1, data);
        }
    }

    @Override
    protected void onError(String err) {
        if (presenter.view.get() != null) {
            Bundle data = new Bundle();
            data.putString("msg", appContext.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(190, -1, data);
        }
    }
}
