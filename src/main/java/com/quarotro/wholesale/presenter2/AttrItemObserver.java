/*
 * Relays the result of a request whose response wraps an AttrItemEntity to the presenter's weakly
 * held view, always under result code 107. onSuccess branches on the response flags. Success sends
 * the data with status 0, an expired response sends code 173 with -99 and no bundle, and any other
 * failure sends the server's error text with -1. onError sends a localized connection-error text
 * with -1 instead.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class AttrItemObserver extends CommonObserver<CommonRespBean<AttrItemEntity>> {
    final WholesalePresenter presenter;
    final Context context;

    /**
     * The first context goes to CommonObserver with errMsg, le and cancel. mContext is kept
     * separately and only used to load the connection-error string.
     */
    AttrItemObserver(WholesalePresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<AttrItemEntity> attrItemEntityCommonRespBean) {
        Bundle bundle;

        if (attrItemEntityCommonRespBean.isSucceed()) {
            bundle = new Bundle();
            // The payload is stored under WholesalePresenter.TAG, so the receiving view must read
            // it with that same key.
            bundle.putSerializable(WholesalePresenter.TAG, attrItemEntityCommonRespBean.getData());
            // The view is held through a WeakReference and may already be gone; then the result is
            // dropped without notice.
            if (presenter.view.get() == null) {
                return;
            }
            presenter.view.get().onPresenterResult(107, 0, bundle);
        } else {
            // Expiry is tested before the generic failure path, so an expired response never
            // reaches the view as code 107.
            if (attrItemEntityCommonRespBean.isExpire()) { // 登录过期
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("msg", attrItemEntityCommonRespBean.getErrorInfo());
                presenter.view.get().onPresenterResult(107, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(107, -1, bundle);
        }
    }
}
