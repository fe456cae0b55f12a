/*
 * Follows the same success, expiry and failure handling as FlactProductFilterObserver for another
 * FlactPresenter request. Because the two share a payload type, the result code is the only thing
 * that tells their results apart at the view. A successful response is stored whole under
 * presenter.dataKey. An expired one gives 173 with -99 and no Bundle. A failed response or a
 * transport error gives 207 with -1 and a message under "msg".
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

/**
 * Reports refreshed filter entities under code 207. Its payload matches FlactProductFilterObserver,
 * which uses 118.
 */
class ProductFilterRefreshObserver extends CommonObserver<CommonRespBean<List<ProductFliterEntity>>> {
    final FlactPresenter presenter;
    final Context appContext;

    ProductFilterRefreshObserver(FlactPresenter presenter, Context context, String reqKey, boolean show, boolean cancelable, Context appContext) {
        super(context, reqKey, show, cancelable);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> resp) {
        if (resp.isSucceed()) {
            Bundle data = new Bundle();
            data.putSerializable(presenter.dataKey, resp);
            // This check comes after the Bundle is filled, so if the view is gone the result is
            // dropped without any callback.
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(207, 0, data);
        } else if (resp.isExpire()) {
            if (presenter.viewRef.get() != null) {
                presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (presenter.viewRef.get() == null) return;
            Bundle data = new Bundle();
            data.putString("msg", resp.getErrorInfo());
            presenter.viewRef.get().onPresenterResult(207, -1, data);
        }
    }

    @Override
    protected void onError(String err) {
        // The err argument is not forwarded, and the view receives the connect_err string read
        // from appContext.
        if (presenter.viewRef.get() != null) {
            Bundle data = new Bundle();
            data.putString("msg", appContext.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(207, -1, data);
        }
    }
}
