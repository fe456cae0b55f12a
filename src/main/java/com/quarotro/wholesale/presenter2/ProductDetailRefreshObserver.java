/*
 * Mirrors ProductDetailObserver for the same ProductEntity reply but reports under code 172,
 * letting the view tell this reply apart from the one reported under 112. Success sends the entity
 * under key_prod_info with 0, expiry sends 173 with -99, and other server or transport failures
 * send 172 with -1 and a message.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class ProductDetailRefreshObserver extends CommonObserver<CommonRespBean<ProductEntity>> {

    final WholesalePresenter presenter;

    final Context context;

    ProductDetailRefreshObserver(WholesalePresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<ProductEntity> t) {
        Bundle args;
        if (t.isSucceed()) {
            args = new Bundle();
            args.putSerializable("key_prod_info", t.getData());
            // The bundle is built before the view check, so it is discarded unused when the view
            // is gone.
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(172, 0, args);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.view.get() == null) return;
            presenter.view.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.view.get() == null) return;
            args = new Bundle();
            args.putString("msg", t.getErrorInfo());
            presenter.view.get().onPresenterResult(172, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.view.get() == null) return;
        Bundle args = new Bundle();
        args.putString("msg", context.getString(R.string.connect_err));
        // Transport errors share 172 and -1 with server failures; only the message text differs.
        presenter.view.get().onPresenterResult(172, -1, args);
    }
}
