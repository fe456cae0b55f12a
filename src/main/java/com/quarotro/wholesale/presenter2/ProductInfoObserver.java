/*
 * Hands the product lookup reply of StockPresenter.loadProductInfo to the presenter's ReportView
 * under code 140. A success stores the full response bean under StockPresenter.TAG with result 0.
 * A server failure or a connection error sends -1 with a "msg" string. An expired response sends
 * 173 with -99 and no bundle. Every branch checks the weak view reference first and stops if it is
 * cleared.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class ProductInfoObserver extends CommonObserver<CommonRespBean<List<ProductInfoListBean>>> {
    //=============================================批发详情
    final StockPresenter presenter;
    final Context context;

    ProductInfoObserver(StockPresenter stockPresenter, Context loadingContext, String loadingMessage, boolean showLoading, boolean cancelable, Context context) {
        super(loadingContext, loadingMessage, showLoading, cancelable);
        this.presenter = stockPresenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> bean) {
        if (bean.isSucceed()) {
            if (presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // StockDetailsObserver and StockListObserver store getData(), but this stores the
            // wrapper, so the view has to unwrap the List<ProductInfoListBean> itself.
            bundle.putSerializable(this.presenter.TAG, bean);
            this.presenter.view.get().onPresenterResult(140, 0, bundle);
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
            this.presenter.view.get().onPresenterResult(140, -1, bundle);
        }
    }

    @Override
    protected void onError(String message) {
        // Shows connect_err whatever message arrives.
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(140, -1, bundle);
        }

    }
}
