/*
 * Turns one network response into a single onPresenterResult call on the view. It picks the code
 * and bundle from the response's succeed and expire flags, or from a transport error. It holds the
 * view only weakly and reports nothing once the view has been collected.
 */
package com.quarotro.wholesale.impl;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.base.BaseView;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * Reports one request to the view under its request code: 0 with the payload under key (the data,
 * or with wholeResponse the whole response; nothing when key is null), 173/-99 when the session
 * has expired, -1 with "msg" on failure.
 */
class ViewResultObserver<T> extends CommonObserver<CommonRespBean<T>> {
    private final WeakReference<? extends BaseView> viewRef;
    private final Context context;
    private final int requestCode;
    private final String key;
    private final boolean wholeResponse;

    ViewResultObserver(WeakReference<? extends BaseView> viewRef, Context context, String msg, int requestCode, String key, boolean wholeResponse) {
        // msg and both flags are passed to CommonObserver unchanged.
        super(context, msg, true, true);
        this.viewRef = viewRef;
        this.context = context;
        this.requestCode = requestCode;
        this.key = key;
        this.wholeResponse = wholeResponse;
    }

    @Override
    protected void onSuccess(CommonRespBean<T> t) {
        BaseView view = viewRef.get();
        if (view == null) return;
        Bundle bundle = new Bundle();
        // Checked in order, success before expiry, so a response flagged both ways is reported as
        // a success.
        if (t.isSucceed()) {
            if (key != null) {
                // Without wholeResponse the data must be Serializable, or the cast throws. For
                // example, code 112 with key "key_prod_info" puts the page data there and reports
                // (112, 0, bundle).
                bundle.putSerializable(key, wholeResponse ? t : (Serializable) t.getData());
            }
            view.onPresenterResult(requestCode, 0, bundle);
        } else if (t.isExpire()) {
            // Expiry ignores requestCode and sends the fixed code 173 with result -99 and no
            // bundle, so the view must handle a null bundle.
            view.onPresenterResult(173, -99, null);
        } else {
            bundle.putString("msg", t.getErrorInfo());
            view.onPresenterResult(requestCode, -1, bundle);
        }
    }

    @Override
    protected void onError(String s) {
        BaseView view = viewRef.get();
        if (view == null) return;
        Bundle bundle = new Bundle();
        // Every error gets the same connect_err text, so the view sees (requestCode, -1, {"msg":
        // that text}), just as for a failed response.
        bundle.putString("msg", context.getString(R.string.connect_err));
        view.onPresenterResult(requestCode, -1, bundle);
    }
}
