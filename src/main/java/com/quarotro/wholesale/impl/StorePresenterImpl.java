/*
 * Loads the current store's detail and sends store updates, reporting both to the weakly held view
 * through ViewResultObserver with code 132 or 133.
 */
package com.quarotro.wholesale.impl;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.StoreApi;
import com.quarotro.wholesale.presenter.StorePresenter;
import com.valnono.haide.lib_common.base.BaseView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Store detail (132, the StoreDetialEntity under STORE_KEY, also named STORE_DETAIL_KEY) and
 * store update (133).
 */
public class StorePresenterImpl implements StorePresenter {

    public static final String STORE_KEY = "com.quarotro.wholesale.impl.StorePresenterImpl.store";
    /**
     * An alias holding the very same string, so a view reading either constant gets the same
     * bundle entry.
     */
    public static final String STORE_DETAIL_KEY = STORE_KEY;

    private final WeakReference<BaseView> viewRef;
    private final StoreApi storeApi = new StoreApi();

    public StorePresenterImpl(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void requestStoreDetail(Context context) {
        storeApi.getStoreDetail().compose(Transformer.switchSchedulers())
                .subscribe(new ViewResultObserver<>(viewRef, context, context.getString(R.string.process_loading), 132, STORE_KEY, false));
    }

    @Override
    public void loadStoreDetail(Context context) {
        // Only delegates, so both entry points send the same request and report under code 132.
        requestStoreDetail(context);
    }

    @Override
    public void updateStore(Context context, Map<String, Object> param) {
        // Because key is null, a successful update reaches the view as 133 with an empty bundle.
        // The raw cast lets subscribe accept the observer whatever the observable's declared
        // element type.
        storeApi.updateStore(param).compose(Transformer.switchSchedulers())
                .subscribe((ViewResultObserver) new ViewResultObserver<>(viewRef, context, context.getString(R.string.process_submitting), 133, null, false));
    }
}
