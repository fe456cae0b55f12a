/*
 * Presenter that requests one dispatch order's detail through DispatchApi and hands the reply to
 * DispatchDetailObserver, which reports back to the view held here.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.DispatchApi;
import com.quarotro.wholesale.presenter.ExpendPresenter;
import com.quarotro.wholesale.presenter.ExpendView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;

public class DispatchDetailPresenter implements ExpendPresenter {

    private DispatchApi dispatchApi;
    /**
     * Bundle key under which DispatchDetailObserver stores the detail data for the view.
     */
    public static final String TAG = "com.quarotro.wholesale.e.x";
    /**
     * Weak, so the presenter does not keep the view alive; package-private because
     * DispatchDetailObserver reads it directly.
     */
    WeakReference<ExpendView> viewRef;

    public DispatchDetailPresenter(ExpendView view) {
        viewRef = new WeakReference<>(view);
        dispatchApi = new DispatchApi();
    }

    public void queryDispatchDetail(Context context, String dispatchOrderNo) {
        dispatchApi.fetchDispatchDetail(dispatchOrderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DispatchDetailObserver(DispatchDetailPresenter.this, context, context.getString(R.string.process_loading),
                        true, true, context));
    }
}
