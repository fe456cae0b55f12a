/*
 * One generic observer serves the FactoryPresenterImpl queries whose data the view needs. Each use
 * is set by its request code, its bundle key and whether the whole response or only its data is
 * sent.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.io.Serializable;

/**
 * Reports a FactoryPresenterImpl query under its request code: on success the data (or, with
 * wholeResponse, the whole response) goes under the given key.
 */
class FactoryDataObserver<T> extends CommonObserver<CommonRespBean<T>> {
    final FactoryPresenterImpl presenter;
    final Context context;
    final int requestCode;
    final String key;
    final boolean wholeResponse;

    /**
     * The loading dialog is always shown and always cancelable (true, true); only its text varies
     * between uses.
     */
    FactoryDataObserver(FactoryPresenterImpl presenter, Context context, String msg, int requestCode, String key, boolean wholeResponse) {
        super(context, msg, true, true);
        this.presenter = presenter;
        this.context = context;
        this.requestCode = requestCode;
        this.key = key;
        this.wholeResponse = wholeResponse;
    }

    @Override
    protected void onSuccess(CommonRespBean<T> t) {
        // If the weak view is gone, nothing is built or sent.
        if (presenter.viewRef.get() == null) return;
        Bundle bundle = new Bundle();
        if (t.isSucceed()) {
            // With wholeResponse false the data itself is cast to Serializable, so it must be
            // serializable; with true the whole response is stored. Example: code 200 sends t,
            // while 170 sends t.getData().
            bundle.putSerializable(key, wholeResponse ? t : (Serializable) t.getData());
            presenter.viewRef.get().onPresenterResult(requestCode, 0, bundle);
        } else if (t.isExpire()) {
            // Expiry ignores requestCode and sends 173/-99 with no bundle.
            presenter.viewRef.get().onPresenterResult(173, -99, null);
        } else {
            bundle.putString("msg", t.getErrorInfo());
            presenter.viewRef.get().onPresenterResult(requestCode, -1, bundle);
        }
    }

    @Override
    protected void onError(String s) {
        // A network error reports under the caller's requestCode with the fixed connect_err text,
        // never the incoming s.
        if (presenter.viewRef.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("msg", context.getString(R.string.connect_err));
        presenter.viewRef.get().onPresenterResult(requestCode, -1, bundle);
    }
}
