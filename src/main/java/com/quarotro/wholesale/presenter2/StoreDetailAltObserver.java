/*
 * Reports a response holding a StoreDetialEntity to the view held by a ShopPresenter. onSuccess
 * checks isSucceed, then isExpire, then treats anything else as a failure carrying getErrorInfo()
 * under "msg". onError replaces the request error with a fixed connection message. Each path sends
 * nothing when view.get() returns null.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Uses the same response type and the same codes as ShopStoreDetailObserver. The store detail goes
 * under presenter.TAG with code 132.
 */
class StoreDetailAltObserver extends CommonObserver<CommonRespBean<StoreDetialEntity>> {
    final ShopPresenter presenter;
    final Context context;

    /**
     * context, s, b and b1 are passed to the superclass; applicationContext is kept only to
     * resolve the string in onError.
     */
    StoreDetailAltObserver(ShopPresenter shopPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = shopPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<StoreDetialEntity> s) {
        // A response that is both successful and expired is handled here, because this test comes
        // first.
        if (s.isSucceed()) {
            if (this.presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(this.presenter.TAG, s.getData());
            // view.get() is read again before the call, and a null at this point also ends the
            // method.
            if (this.presenter.view.get() == null) {
                return;
            }
            this.presenter.view.get().onPresenterResult(132, 0, bundle);
        } else if (s.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.view.get() == null) {
                return;
            }
            // Example: an error info of "offline" reaches the view as (132, -1, bundle with "msg"
            // = "offline").
            Bundle bundle = new Bundle();
            bundle.putString("msg", s.getErrorInfo());
            this.presenter.view.get().onPresenterResult(132, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(132, -1, bundle);
        }
    }
}
