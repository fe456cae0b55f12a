/*
 * Forwards the customer autocomplete response of an OrderPresenter request to that presenter's
 * weakly held view. A success puts getData() into a bundle under OrderPresenter.TAG. A failure
 * reported by the server, or a connection error, sends 124 with -1 and a "msg" string. An expired
 * response sends 173 with -99 and no bundle. When the view reference has been cleared, every
 * branch returns without reporting.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.KhEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Customer autocomplete result for a CustomerView under code 124. OrderCustomerListObserver uses the
 * same code, so the view tells them apart only by the payload type: KhEntity here, a wrapper of
 * List<KhBean> there.
 */
class CustomerObserver extends CommonObserver<CommonRespBean<KhEntity>> {
    //=============================================客户自动补全
    final OrderPresenter presenter;
    /**
     * Read only in onError, to load the connect_err string; loadingContext goes to the
     * CommonObserver constructor instead.
     */
    final Context context;

    CustomerObserver(OrderPresenter orderPresenter, Context loadingContext, String loadingMessage, boolean showLoading, boolean cancelable, Context context) {
        super(loadingContext, loadingMessage, showLoading, cancelable);
        this.presenter = orderPresenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<KhEntity> bean) {
        if (bean.isSucceed()) {
            if (presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(this.presenter.TAG, bean.getData());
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
        // Ignores the error message it is given, so the view can tell a network error from a
        // server failure only by the text.
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", this.context.getString(R.string.connect_err));
            this.presenter.view.get().onPresenterResult(124, -1, bundle);
        }

    }
}
