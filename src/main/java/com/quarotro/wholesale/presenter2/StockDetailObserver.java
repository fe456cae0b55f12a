/*
 * Delivers a StockDetialListEntity from the stock presenter to its weakly held view under code
 * 157. On success, getData() is stored under StockPresenter.TAG with status 0. An expired response
 * sends 173 with -99 and no bundle. Other failures send -1 with the server's error text under
 * "msg". Transport errors send -1 with the localized connection-error text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class StockDetailObserver extends CommonObserver<CommonRespBean<StockDetialListEntity>> {
    final StockPresenter presenter;
    final Context context;

    StockDetailObserver(StockPresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<StockDetialListEntity> stockDetialListEntityCommonRespBean) {
        Bundle bundle;

        if (stockDetialListEntityCommonRespBean.isSucceed()) {
            // The view is checked before the bundle is built, so no bundle is created once the
            // view is gone.
            if (presenter.view.get() == null) {
                return;
            }

            bundle = new Bundle();
            // StockPresenter.TAG is also used by the flow and notice observers, so the view
            // distinguishes payloads only by result code.
            bundle.putSerializable(StockPresenter.TAG, stockDetialListEntityCommonRespBean.getData());
            presenter.view.get().onPresenterResult(157, 0, bundle);
        } else {
            if (stockDetialListEntityCommonRespBean.isExpire()) { // 登录过期
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("msg", stockDetialListEntityCommonRespBean.getErrorInfo());
                presenter.view.get().onPresenterResult(157, -1, bundle);
            }
        }
    }

    /**
     * The errMsg argument is ignored. The message always comes from the connect_err resource via
     * mContext.
     */
    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(157, -1, bundle);
        }
    }
}
