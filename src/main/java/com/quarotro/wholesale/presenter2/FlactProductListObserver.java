/*
 * Passes a response holding a list of ProductInfoListBean to the view held by a FlactPresenter,
 * through viewRef and under code 149. A success stores the response under presenter.dataKey; a
 * failed response or a request error sends -1 with a "msg" string. An isExpire response becomes
 * (173, -99) with no bundle. Each path stops quietly when viewRef.get() is null.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class FlactProductListObserver extends CommonObserver<CommonRespBean<List<ProductInfoListBean>>> {
    final FlactPresenter presenter;
    final Context context;

    /**
     * context, s, b and b1 go to the superclass; applicationContext is kept for onError.
     */
    FlactProductListObserver(FlactPresenter flactPresenter, Context context, String s, boolean b, boolean b1, Context applicationContext) {
        super(context, s, b, b1);
        this.presenter = flactPresenter;
        this.context = applicationContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> bean) {
        if (bean.isSucceed()) {
            if (this.presenter.viewRef.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The whole wrapper, not getData(), goes under dataKey, so the receiver reads the list
            // out of the CommonRespBean.
            bundle.putSerializable(this.presenter.dataKey, bean);
            this.presenter.viewRef.get().onPresenterResult(149, 0, bundle);
        } else if (bean.isExpire()) {
            // This branch is tested only after isSucceed has failed.
            if (this.presenter.viewRef.get() != null) {
                this.presenter.viewRef.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (this.presenter.viewRef.get() == null) {
                return;
            }
            // Example: an error info of "empty" becomes (149, -1, bundle with "msg" = "empty").
            Bundle bundle = new Bundle();
            bundle.putString("msg", bean.getErrorInfo());
            this.presenter.viewRef.get().onPresenterResult(149, -1, bundle);
        }
    }

    @Override
    protected void onError(String errorMsg) {
        if (this.presenter.viewRef.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.viewRef.get().onPresenterResult(149, -1, bundle);
        }
    }
}
