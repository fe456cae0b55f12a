/*
 * Turns the char list arrears reply into one onPresenterResult call on the view held by
 * WholesalePresenter2. Success gives 186 with 0 and the data. When isExpire is true it gives 173
 * with -99 and no bundle. Any other failure, or a transport error, gives 186 with -1 and a "msg"
 * text. Each branch reads presenter.view first and does nothing if it is null, so a reply that
 * comes after the view is gone is dropped.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CharListArrears;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

/**
 * Passes the char list arrears response to the view as result 186.
 */
class CharArrearsObserver extends CommonObserver<CommonRespBean<CharListArrears>> {
    final WholesalePresenter2 presenter;
    final Context context;

    /**
     * ctx, the message and both flags go to CommonObserver unchanged; the second context is kept
     * only to read the connect_err string in onError.
     */
    CharArrearsObserver(WholesalePresenter2 presenter, Context ctx, String message,
                     boolean show, boolean cancel, Context context) {
        super(ctx, message, show, cancel);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<CharListArrears> bean) {
        if (bean.isSucceed()) {
            Bundle data = new Bundle();
            // putSerializable only accepts a Serializable, so CharListArrears must implement it;
            // the view reads the object back under WholesalePresenter2.TAG.
            data.putSerializable(WholesalePresenter2.TAG, bean.getData());
            if (null == presenter.view.get()) {
                return;
            }
            presenter.view.get()
                    .onPresenterResult(186, 0, data);
        } else if (bean.isExpire()) {
            if (null != presenter.view.get()) {
                presenter.view.get().onPresenterResult(173, -99, null);
            }
        } else {
            if (null == presenter.view.get()) {
                return;
            }
            final Bundle data = new Bundle();
            data.putString("msg", bean.getErrorInfo());
            presenter.view.get().onPresenterResult(186, -1, data);
        }
    }

    @Override
    protected void onError(String s) {
        if (null != presenter.view.get()) {
            final Bundle data = new Bundle();
            data.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(186, -1, data);
        }
    }
}
