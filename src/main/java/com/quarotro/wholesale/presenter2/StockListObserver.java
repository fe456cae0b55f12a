/*
 * Delivers a page of StockPresenter.getStockPreviewList results to the presenter's ReportView
 * under code 152. A success stores getData(), a StockListEntity, under StockPresenter.TAG with
 * result 0. A server failure or a connection error sends -1 with a "msg" string. An expired
 * response sends 173 with -99 and no bundle. Every branch checks the weak view reference first, so
 * a reply that arrives after the view is gone is dropped.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class StockListObserver extends CommonObserver<CommonRespBean<StockListEntity>> {
    //=============================================库存流水列表
    final StockPresenter presenter;
    final Context context;

    StockListObserver(StockPresenter stockPresenter, Context loadingContext, String loadingMessage, boolean showLoading, boolean cancelable, Context context) {
        super(loadingContext, loadingMessage, showLoading, cancelable);
        this.presenter = stockPresenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<StockListEntity> bean) {
        if (bean.isSucceed()) {
            if (presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Only the data is bundled, so the view casts the value to StockListEntity, not to
            // CommonRespBean.
            bundle.putSerializable(this.presenter.TAG, bean.getData());
            this.presenter.view.get().onPresenterResult(152, 0, bundle);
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
            this.presenter.view.get().onPresenterResult(152, -1, bundle);
        }
    }

    @Override
    protected void onError(String message) {
        // connect_err replaces the message argument, under the same code as a server failure.
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(152, -1, bundle);
        }

    }
}
