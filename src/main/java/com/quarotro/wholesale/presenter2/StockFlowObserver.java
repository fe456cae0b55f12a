/*
 * Delivers a StockFlowListEntity to the StockPresenter's weakly held view under code 154. On
 * success, getData() goes into the bundle under StockPresenter.TAG with status 0. An expired
 * response yields code 173 with -99 and no bundle. Other failed responses yield -1 with the
 * server's error info under "msg". Transport errors yield -1 with the connection-error string
 * loaded through mContext.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class StockFlowObserver extends CommonObserver<CommonRespBean<StockFlowListEntity>> {
    final StockPresenter presenter;
    final Context context;

    /**
     * CommonObserver receives the first context together with errMsg, le and cancel. mContext is
     * kept only for resource lookup.
     */
    StockFlowObserver(StockPresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<StockFlowListEntity> stockFlowListEntityCommonRespBean) {
        Bundle bundle;

        if (stockFlowListEntityCommonRespBean.isSucceed()) {
            if (presenter.view.get() == null) {
                return;
            }

            bundle = new Bundle();
            bundle.putSerializable(StockPresenter.TAG, stockFlowListEntityCommonRespBean.getData());
            // Status 0 is sent only on this path; each failure path uses -1, and expiry uses -99.
            presenter.view.get().onPresenterResult(154, 0, bundle);
        } else {
            if (stockFlowListEntityCommonRespBean.isExpire()) { // 登录过期
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("msg", stockFlowListEntityCommonRespBean.getErrorInfo());
                presenter.view.get().onPresenterResult(154, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(154, -1, bundle);
        }
    }
}
