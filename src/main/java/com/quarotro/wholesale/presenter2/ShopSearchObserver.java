/*
 * Delivers the ShopSearchBean list from ShopPresenter.loadShops to the SettingsView under code
 * 208. The whole response wrapper, not just the list, goes into the Bundle under
 * ShopPresenter.TAG. An expired response reports 173 with -99 and no Bundle. A failed response
 * sends 208 with -1 and its error info under "msg". A transport error sends 208 with -1 and the
 * connect_err string from appContext.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class ShopSearchObserver extends CommonObserver<CommonRespBean<List<ShopSearchBean>>> {
    final ShopPresenter presenter;
    final Context appContext;

    ShopSearchObserver(ShopPresenter presenter, Context context, String reqKey, boolean show, boolean cancelable, Context appContext) {
        super(context, reqKey, show, cancelable);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ShopSearchBean>> resp) {
        if (resp.isSucceed()) {
            // The view is read from the presenter's WeakReference both before and after the Bundle
            // is built, and a null at either point ends the method without a callback.
            if (presenter.view.get() == null) return;
            Bundle data = new Bundle();
            data.putSerializable(presenter.TAG, resp);
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(208, 0, data);
        } else if (resp.isExpire()) {
            if (presenter.view.get() != null) {
                presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (presenter.view.get() == null) return;
            Bundle data = new Bundle();
            data.putString("msg", resp.getErrorInfo());
            presenter.view.get().onPresenterResult(208, -1, data);
        }
    }

    @Override
    protected void onError(String err) {
        if (presenter.view.get() != null) {
            Bundle data = new Bundle();
            data.putString("msg", appContext.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(208, -1, data);
        }
    }
}
