/*
 * Delivers the reply of StockPresenter.loadStockDetails to the presenter's ReportView under code
 * 153. A success stores getData(), a StockDetailsBean, under StockPresenter.TAG with result 0. A
 * server failure or a connection error sends -1 with a "msg" string. An expired response sends 173
 * with -99 and no bundle. All branches skip reporting once the weak view reference has been
 * cleared.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockDetailsBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class StockDetailsObserver extends CommonObserver<CommonRespBean<StockDetailsBean>> {
    final StockPresenter presenter;
    /**
     * Used only to look up connect_err when the request fails.
     */
    final Context context;

    StockDetailsObserver(StockPresenter stockPresenter, Context loadingContext, String loadingMessage, boolean showLoading, boolean cancelable, Context context) {
        super(loadingContext, loadingMessage, showLoading, cancelable);
        this.presenter = stockPresenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<StockDetailsBean> bean) {
        if (bean.isSucceed()) {
            if (presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(this.presenter.TAG, bean.getData());
            this.presenter.view.get().onPresenterResult(153, 0, bundle);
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
            this.presenter.view.get().onPresenterResult(153, -1, bundle);
        }
    }

    @Override
    protected void onError(String message) {
        // The message argument is not shown to the user; the localized connect_err string replaces
        // it.
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(153, -1, bundle);
        }

    }
}
