/*
 * Reports the filter-condition reply of StockPresenter.loadFilters to the presenter's ReportView
 * under code 118. A success stores the whole response bean under StockPresenter.TAG with result 0.
 * A server failure or a connection error sends -1 with a "msg" string. An expired response sends
 * 173 with -99 and no bundle. Nothing is reported once the weak view reference has been cleared.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class StockProductFilterObserver extends CommonObserver<CommonRespBean<List<ProductFliterEntity>>> {
    //=============================================批发订单过滤数据类
    final StockPresenter presenter;
    final Context context;

    StockProductFilterObserver(StockPresenter stockPresenter, Context loadingContext, String loadingMessage, boolean showLoading, boolean cancelable, Context context) {
        super(loadingContext, loadingMessage, showLoading, cancelable);
        this.presenter = stockPresenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> bean) {
        if (bean.isSucceed()) {
            Bundle bundle = new Bundle();
            // The bundle is built before the view check, so a cleared view only costs an unused
            // Bundle; the wrapper is stored, not getData().
            bundle.putSerializable(this.presenter.TAG, bean);
            if (presenter.view.get() == null) {
                return;
            }
            this.presenter.view.get().onPresenterResult(118, 0, bundle);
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
            this.presenter.view.get().onPresenterResult(118, -1, bundle);
        }
    }

    @Override
    protected void onError(String message) {
        // Uses connect_err in place of the message argument.
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(118, -1, bundle);
        }

    }
}
