/*
 * Reports the customer list reply of an OrderPresenter request to its weakly held view under code
 * 124. A success bundles the response under OrderPresenter.TAG with result 0. A server failure or
 * a connection error sends -1 with a "msg" string. An expired response is sent as 173 with -99 and
 * no bundle. A cleared view reference makes each branch return without reporting.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class OrderCustomerListObserver extends CommonObserver<CommonRespBean<List<KhBean>>> {
//=============================================查询客户列表
    final OrderPresenter presenter;
    final Context context;

    OrderCustomerListObserver(OrderPresenter orderPresenter, Context loadingContext, String loadingMessage, boolean showLoading, boolean cancelable, Context context) {
        super(loadingContext, loadingMessage, showLoading, cancelable);
        this.presenter = orderPresenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<KhBean>> bean) {
        if (bean.isSucceed()) {
            if (presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The whole CommonRespBean is stored rather than getData(), so the receiver must call
            // getData() on it to reach the list.
            bundle.putSerializable(this.presenter.TAG, bean);
            if (presenter.view.get() == null) {
                return;
            }
            this.presenter.view.get().onPresenterResult(124, 0, bundle);
        } else if (bean.isExpire()) {
            if (presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }

        } else {
            if (presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("msg", bean.getErrorInfo());
            this.presenter.view.get().onPresenterResult(124, -1, bundle);
        }
    }

    @Override
    protected void onError(String message) {
        // Uses connect_err regardless of the message argument.
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(124, -1, bundle);
        }

    }
}
