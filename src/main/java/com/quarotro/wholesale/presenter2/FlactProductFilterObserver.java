/*
 * Hands the product filter list from a FlactPresenter request to that presenter's view under code
 * 118. On success the full response wrapper goes into the Bundle under presenter.dataKey. On
 * expiry the view gets 173 with -99 and a null Bundle. On a failed response or a transport error
 * it gets 118 with -1 and a message.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class FlactProductFilterObserver extends CommonObserver<CommonRespBean<List<ProductFliterEntity>>> {
    final FlactPresenter presenter;
    final Context appContext;

    FlactProductFilterObserver(FlactPresenter presenter, Context context, String reqKey, boolean show, boolean cancelable, Context appContext) {
        super(context, reqKey, show, cancelable);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> resp) {
        if (resp.isSucceed()) {
            Bundle data = new Bundle();
            data.putSerializable(presenter.dataKey, resp);
            // When the view reference yields null, the filled Bundle is discarded and the view
            // receives nothing for this request.
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(118, 0, data);
        } else if (resp.isExpire()) {
            if (presenter.viewRef.get() != null) {
                presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (presenter.viewRef.get() == null) return;
            Bundle data = new Bundle();
            data.putString("msg", resp.getErrorInfo());
            presenter.viewRef.get().onPresenterResult(118, -1, data);
        }
    }

    @Override
    protected void onError(String err) {
        if (presenter.viewRef.get() != null) {
            Bundle data = new Bundle();
            data.putString("msg", appContext.getString(R.string.connect_err));
            presenter.viewRef.get().onPresenterResult(118, -1, data);
        }
    }
}
