/*
 * Reports the outcome of WholesalePresenter.attrDel to the presenter's ChartView through
 * onPresenterResult. A success is sent as code 108 with result 0 and no bundle. A failure reported
 * by the server is sent as 108 with -1 and a bundle whose "msg" holds bean.getErrorInfo(). An
 * expired response is sent as 173 with -99. Each branch first checks that the weakly held view is
 * still alive and otherwise drops the result.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class AttrDelSimpleResultObserver extends CommonObserver<CommonRespBean> {
//=============================================处理提交点数，编辑返回的结果

    final WholesalePresenter presenter;
    final Context context;

    AttrDelSimpleResultObserver(WholesalePresenter wholesalePresenter, Context loadingContext, String loadingMessage, boolean showLoading, boolean cancelable, Context context) {
        super(loadingContext, loadingMessage, showLoading, cancelable);
        this.presenter = wholesalePresenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean bean) {
        if (bean.isSucceed()) {
            if (presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(108, 0, null);
            }

        } else if (bean.isExpire()) {
            if (presenter.view.get() != null) {
                this.presenter.view.get().onPresenterResult(173, -99, null);
            }

        } else {
            if (presenter.view.get() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("msg", bean.getErrorInfo());
                this.presenter.view.get().onPresenterResult(108, -1, bundle);
            }

        }
    }

    /**
     * The message argument is not used: the view always gets the localized connect_err text under
     * 108 with -1, the same shape as a server failure, so it handles both alike.
     */
    @Override
    protected void onError(String message) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(108, -1, bundle);
        }

    }
}
