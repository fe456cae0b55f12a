/*
 * Relays a reply holding a list of SalesPutOrderBean to the weakly held view of a ProductPresenter
 * under result code 136. Success sends 0 with a Bundle, expiry sends 173 with -99 and nothing
 * else, and other failures or onError send -1 with a "msg" string. Every branch checks the weak
 * reference first and silently drops the result if the view was released.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesPutOrderBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class OrderPutListObserver extends CommonObserver<CommonRespBean<List<SalesPutOrderBean>>> {
    final ProductPresenter presenter;
    final Context context;

    @Override
    protected void onSuccess(CommonRespBean<List<SalesPutOrderBean>> commonRespBean) {
        Bundle bundle;
        BaseView baseView;
        int resultCode;
        if (commonRespBean.isSucceed()) {
            if (this.presenter.view.get() == null) {
                return;
            }
            // A receiver reading EXTRA_KEY gets a CommonRespBean, which must be Serializable for
            // putSerializable to accept it, and has to call getData() itself to reach the list.
            bundle = new Bundle();
            // the whole response is passed on, not only its data
            bundle.putSerializable(ProductPresenter.EXTRA_KEY, commonRespBean);
            baseView = this.presenter.view.get();
            resultCode = 0;
        } else if (commonRespBean.isExpire()) {
            if (this.presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }
            return;
        } else if (this.presenter.view.get() == null) {
            return;
        } else {
            bundle = new Bundle();
            bundle.putString("msg", commonRespBean.getErrorInfo());
            baseView = this.presenter.view.get();
            resultCode = -1;
        }
        baseView.onPresenterResult(136, resultCode, bundle);
    }

    OrderPutListObserver(ProductPresenter productPresenter, Context context, String msg, boolean showProgress, boolean cancelable, Context context2) {
        super(context, msg, showProgress, cancelable);
        this.presenter = productPresenter;
        this.context = context2;
    }

    @Override
    protected void onError(String str) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(136, -1, bundle);
        }
    }
}
