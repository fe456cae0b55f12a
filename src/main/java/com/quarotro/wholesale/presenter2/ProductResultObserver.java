package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.presenter.ChartView;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * The raw CommonRespBean is enough here because only the outcome is reported, under code 117.
 */
class ProductResultObserver extends CommonObserver<CommonRespBean> {
    final WholesalePresenter presenter;
    final Context context;


    ProductResultObserver(WholesalePresenter presenter, Context dialogContext, String loadingMessage, boolean showDialog, boolean cancelable, Context context) {
        super(dialogContext, loadingMessage, showDialog, cancelable);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean response) {
        if (response.isSucceed()) {
            // Success carries a null bundle, so the receiver must not read extras for status 0.
            if (this.presenter.view.get() != null) {
                ((ChartView) this.presenter.view.get()).onPresenterResult(117, 0, null);
            }
        } else if (response.isExpire()) {
            // An expired response goes out as 173 with -99 and no bundle.
            if (this.presenter.view.get() != null) {
                ((ChartView) this.presenter.view.get()).onPresenterResult(173, -99, null);
            }
        } else if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", response.getErrorInfo());
            ((ChartView) this.presenter.view.get()).onPresenterResult(117, -1, bundle);
        }
    }

    @Override
    protected void onError(String string) {
        if (this.presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            // The given error text is unused, and the view always sees the connection-error
            // string.
            bundle.putString("msg", context.getString(R.string.connect_err));
            ((ChartView) this.presenter.view.get()).onPresenterResult(117, -1, bundle);
        }
    }
}
