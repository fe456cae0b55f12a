/*
 * Turns the outcome of a save request, typed as a bare CommonRespBean, into view callbacks under
 * code 121. A succeeded response gives status 0 and no bundle, and an expired one gives 173 with
 * -99. Any other failed response gives -1 with the server's error info under "msg". A transport
 * error gives -1 with the localized connection-error text, read through the separately stored
 * mContext.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class AttrSaveObserver extends CommonObserver<CommonRespBean> {
    final WholesalePresenter presenter;
    final Context context;

    AttrSaveObserver(WholesalePresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            // Each branch checks the weak view reference first, because the view may be destroyed
            // before the response arrives.
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(121, 0, null);
            }
        } else {
            if (commonRespBean.isExpire()) {
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", commonRespBean.getErrorInfo());
                    presenter.view.get().onPresenterResult(121, -1, bundle);
                }
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            // The server-supplied errMsg is not forwarded. The view always receives the same
            // connection-error resource text.
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(121, -1, bundle);
        }
    }
}
