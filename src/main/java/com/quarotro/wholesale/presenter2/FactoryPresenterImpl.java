/*
 * Each supplier request is built from FactoryApi, composed with Transformer.switchSchedulers, and
 * subscribed to a fresh observer that pushes the outcome to the view through viewRef. The three
 * reads share FactoryDataObserver and differ only in request code, bundle key and whole-response
 * flag.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.FactoryApi;
import com.quarotro.wholesale.presenter.FactoryPresenter;
import com.quarotro.wholesale.presenter.FactoryView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Suppliers (厂家): filter conditions (200), account list (170), account detail (171), update (128)
 * and add (115). Each request goes through FactoryApi; the view is held weakly.
 */
public class FactoryPresenterImpl implements FactoryPresenter {

    /**
     * Bundle key of the condition response (200, whole response) and of the account list (170).
     */
    public static final String DATA_KEY = "com.quarotro.wholesale.presenter2.FactoryPresenterImpl.data";
    /**
     * Bundle key of the account detail (171).
     */
    public static final String RESULT_KEY = "com.quarotro.wholesale.presenter2.FactoryPresenterImpl.result";

    /**
     * Package-private so the observers in this package can reach the view; FactoryDataObserver and
     * FactoryFactoryObserver check get() for null before reporting.
     */
    WeakReference<FactoryView> viewRef;
    private FactoryApi factoryApi;

    /**
     * One FactoryApi is created with the presenter and reused by all five requests.
     */
    public FactoryPresenterImpl(FactoryView view) {
        viewRef = new WeakReference<>(view);
        factoryApi = new FactoryApi();
    }

    @Override
    public void loadCondition(Context context) {
        // Passes an empty loading message and wholeResponse true, so the full response arrives
        // under DATA_KEY with code 200.
        factoryApi.fetchFactoryConditions().compose(Transformer.switchSchedulers())
                .subscribe(new FactoryDataObserver<>(this, context, "", 200, DATA_KEY, true));
    }

    @Override
    public void loadAccountDetail(Context context, int page, int pageSize, String providerId, String state, String startTime, String endTime, long merchantId) {
        factoryApi.fetchAccountDetail(page, pageSize, providerId, state, startTime, endTime, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new FactoryDataObserver<>(this, context, context.getString(R.string.process_loading), 171, RESULT_KEY, false));
    }

    @Override
    public void loadAccountList(Context context, int page, int pageSize, String providerName, String state, String account, long merchantId) {
        // The list also goes under DATA_KEY, so a view handling both 200 and 170 must branch on
        // the request code before reading that key.
        factoryApi.fetchAccountList(page, pageSize, providerName, state, account, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new FactoryDataObserver<>(this, context, context.getString(R.string.process_loading), 170, DATA_KEY, false));
    }

    @Override
    public void updateFactory(Context context, Map<String, Object> param) {
        factoryApi.updateFactory(param).compose(Transformer.switchSchedulers())
                .subscribe(new GenericResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void addFactory(Context context, Map<String, Object> param) {
        // On success only code 115 reaches the view, with no data.
        factoryApi.addFactory(param).compose(Transformer.switchSchedulers())
                .subscribe(new FactoryFactoryObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }
}
