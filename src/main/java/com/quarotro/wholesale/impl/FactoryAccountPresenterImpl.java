/*
 * Sends the supplier and supplier-account requests. Each request is put on switchSchedulers and
 * subscribed with a ViewResultObserver that passes the data under KEY_DATA to the screen held by a
 * weak reference. The observer helper turns a string resource into the progress text, so loads
 * show the loading text and the add and update show the submitting text. List requests go to
 * WholeSaleServiceApi, while the add, the update and the account requests go through FactoryApi.
 */
package com.quarotro.wholesale.impl;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.FactoryApi;
import com.quarotro.wholesale.contract.FactoryAccountPresenter;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.valnono.haide.lib_common.base.BaseView;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Supplier requests for the current store; the data goes under KEY_DATA: supplier list 114 (175
 * for the name search), accounts 170, account detail 171; add reports 115, update 128.
 */
public class FactoryAccountPresenterImpl implements FactoryAccountPresenter {

    public static final String KEY_DATA = "com.quarotro.wholesale.impl.FactoryAccountPresenterImpl.data";

    private final WeakReference<BaseView> viewRef;
    private final FactoryApi factoryApi = new FactoryApi();

    public FactoryAccountPresenterImpl(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * msg is a string resource id resolved with the given Context; this helper always passes false
     * for the whole flag.
     */
    private <T> ViewResultObserver<T> observer(Context context, int msg, int code) {
        return new ViewResultObserver<>(viewRef, context, context.getString(msg), code, KEY_DATA, false);
    }

    @Override
    public void getFactoryList(Context context, int page, int pageSize, String providerName, String state) {
        RxHttpUtils.createApi(WholeSaleServiceApi.class).providerList(page, pageSize, providerName, state)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_loading, 114));
    }

    @Override
    public void searchFactory(Context context, String providerName, String state) {
        // Fixed to page 1 with 100 rows, so a name search returns at most the first 100 matches.
        // It reports 175 so it is not taken for the paged list's 114.
        RxHttpUtils.createApi(WholeSaleServiceApi.class).providerList(1, 100, providerName, state)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_loading, 175));
    }

    @Override
    public void searchFactory(Context context, int page, int pageSize, String providerName, String state) {
        // Delegates to getFactoryList, so the paged search reports 114 like a plain list load.
        getFactoryList(context, page, pageSize, providerName, state);
    }

    @Override
    public void addFactory(Context context, Map<String, Object> param) {
        factoryApi.addFactory(param).compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_submitting, 115));
    }

    @Override
    public void updateFactory(Context context, Map<String, Object> param) {
        // Uses the same observer as addFactory apart from its code.
        factoryApi.updateFactory(param).compose(Transformer.switchSchedulers())
                .subscribe((ViewResultObserver) observer(context, R.string.process_submitting, 128));
    }

    @Override
    public void getFactoryAccountList(Context context, int page, int pageSize, String providerName, String state, String account) {
        // Goes through FactoryApi rather than WholeSaleServiceApi and passes account after state.
        factoryApi.fetchAccountList(page, pageSize, providerName, state, account, 0).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, R.string.process_loading, 170));
    }

    @Override
    public void getFactoryAccountDetail(Context context, int page, int pageSize, String providerId, String state, String startTime, String endTime) {
        factoryApi.fetchAccountDetail(page, pageSize, providerId, state, startTime, endTime, 0).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, R.string.process_loading, 171));
    }
}
