/*
 * Delivers a StockNoticeEntity to the StockPresenter's weakly held view under code 155. A
 * succeeded response puts getData() under StockPresenter.TAG with status 0. An expired one sends
 * 173 with -99 and no bundle. Other failures send -1 with the server's error text under "msg".
 * onError sends -1 with the localized connection-error text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class StockNoticeObserver extends CommonObserver<CommonRespBean<StockNoticeEntity>> {
    final StockPresenter presenter;
    final Context context;

    StockNoticeObserver(StockPresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<StockNoticeEntity> stockNoticeEntityCommonRespBean) {
        Bundle bundle;

        if (stockNoticeEntityCommonRespBean.isSucceed()) {
            // Returning early on a collected view avoids building a bundle nobody will read.
            if (presenter.view.get() == null) {
                return;
            }

            bundle = new Bundle();
            bundle.putSerializable(StockPresenter.TAG, stockNoticeEntityCommonRespBean.getData());
            presenter.view.get().onPresenterResult(155, 0, bundle);
        } else {
            // Expiry is reported as code 173, the same code every observer here uses, so the view
            // handles session expiry in one place.
            if (stockNoticeEntityCommonRespBean.isExpire()) { // 登录过期
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("msg", stockNoticeEntityCommonRespBean.getErrorInfo());
                presenter.view.get().onPresenterResult(155, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(155, -1, bundle);
        }
    }
}
