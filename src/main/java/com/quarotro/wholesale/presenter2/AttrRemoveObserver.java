/*
 * Reports the outcome of a request with an untyped CommonRespBean to the presenter's view under
 * code 105, carrying no data on success. Success sends status 0 with a null bundle, and an expired
 * response sends 173 with -99. Other failures send -1 with the server error under "msg", and a
 * transport error sends -1 with the connection-error string loaded through mContext.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class AttrRemoveObserver extends CommonObserver<CommonRespBean> {
    final WholesalePresenter presenter;
    final Context context;

    AttrRemoveObserver(WholesalePresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean.isSucceed()) {
            if (presenter.view.get() != null) {
                // The bundle is null here, so a view handling code 105 with status 0 must not read
                // extras from it.
                presenter.view.get().onPresenterResult(105, 0, null);
            }
        } else {
            if (commonRespBean.isExpire()) {
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                // When the weak view reference has been cleared, the failure is dropped instead of
                // delivered.
                if (presenter.view.get() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", commonRespBean.getErrorInfo());
                    presenter.view.get().onPresenterResult(105, -1, bundle);
                }
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(105, -1, bundle);
        }
    }
}
