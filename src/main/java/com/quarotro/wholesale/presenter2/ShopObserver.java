/*
 * Maps a ShopPresenter write response to SettingsView callbacks through the presenter's
 * WeakReference. On success the entire response goes under the ShopPresenter.TAG key with result
 * 0. Expiry reports 173 with -99 and no Bundle. A rejected response reports 212 with -1 and its
 * error info. A transport error reports 212 with -1 and the connect_err text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Reports the ShopPresenter write started by updateMerchantQrCode under code 212, sending the untyped
 * response body.
 */
class ShopObserver extends CommonObserver<CommonRespBean> {
    final ShopPresenter presenter;
    final Context appContext;

    /**
     * appContext supplies the connect_err string in onError. ShopPresenter passes the same Context
     * as both context and appContext.
     */
    ShopObserver(ShopPresenter presenter, Context context, String reqKey, boolean show, boolean cancelable, Context appContext) {
        super(context, reqKey, show, cancelable);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    protected void onSuccess(CommonRespBean resp) {
        if (resp.isSucceed()) {
            // The view is checked before and after the Bundle is filled, and a null at either
            // point ends the method without a callback.
            if (presenter.view.get() == null) return;
            Bundle data = new Bundle();
            data.putSerializable(presenter.TAG, resp);
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(212, 0, data);
        } else if (resp.isExpire()) {
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (presenter.view.get() == null) return;
            Bundle data = new Bundle();
            data.putString("msg", resp.getErrorInfo());
            presenter.view.get().onPresenterResult(212, -1, data);
        }
    }

    @Override
    protected void onError(String err) {
        if (presenter.view.get() != null) {
            Bundle data = new Bundle();
            data.putString("msg", appContext.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(212, -1, data);
        }
    }
}
