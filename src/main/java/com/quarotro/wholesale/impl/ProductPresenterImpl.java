/*
 * Sends the product tab's requests and reports each result to the weakly held view through a
 * ViewResultObserver built for that call. Every request goes through Transformer.switchSchedulers
 * before subscribing. Between methods, only the request code, the loading or submitting text, the
 * bundle key and the whole-response flag differ. No state is shared beyond the view reference and
 * the two API objects, so calls may be issued in any order and may overlap.
 */
package com.quarotro.wholesale.impl;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.FactoryApi;
import com.quarotro.wholesale.api.ProductApi;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.presenter.ProductPresenter;
import com.valnono.haide.lib_common.base.BaseView;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Product tab requests for the current store. The product pages go under "key_prod_info" (112 for
 * the list, 172 for the search); the filters (118, whole response) and the suppliers (114) under
 * RESULT_KEY; add product reports 113, add supplier 115 (the supplier under "key_factory_info"),
 * the batch action 120.
 */
public class ProductPresenterImpl implements ProductPresenter {

    /**
     * Public bundle key for the filter and supplier results; the views read those results back
     * under this same string.
     */
    public static final String RESULT_KEY = "com.quarotro.wholesale.impl.ProductPresenterImpl.result";
    private static final String KEY_PROD_INFO = "key_prod_info";

    /**
     * Held weakly so a pending request does not keep a closed view alive; ViewResultObserver drops
     * the result once the view is gone.
     */
    private final WeakReference<BaseView> viewRef;
    private final ProductApi productApi = new ProductApi();
    private final FactoryApi factoryApi = new FactoryApi();

    public ProductPresenterImpl(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Builds the observer for one request and resolves msg to text from the context. With a null
     * key, success delivers an empty bundle; whole puts the full response rather than its data
     * under key.
     */
    private <T> ViewResultObserver<T> observer(Context context, int msg, int code, String key, boolean whole) {
        return new ViewResultObserver<>(viewRef, context, context.getString(msg), code, key, whole);
    }

    @Override
    public void getProductList(Context context, int page, int pageSize, String productName, String providerId, String order,
                               String state, String unitId, List<Integer> attrIds, String productId) {
        // getProductList and searchProduct send the same request with the same arguments. Only the
        // request code, 112 here and 172 in searchProduct, lets the view tell which result
        // arrived.
        productApi.getProductList(page, pageSize, productName, providerId, order, state, unitId, attrIds, productId, 0)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_loading, 112, KEY_PROD_INFO, false));
    }

    @Override
    public void searchProduct(Context context, int page, int pageSize, String productName, String providerId, String order,
                              String state, String unitId, List<Integer> attrIds, String productId) {
        productApi.getProductList(page, pageSize, productName, providerId, order, state, unitId, attrIds, productId, 0)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_loading, 172, KEY_PROD_INFO, false));
    }

    @Override
    public void getFilterOptions(Context context) {
        // whole is true, so the view receives the complete response object under RESULT_KEY rather
        // than just its data.
        productApi.getCondition().compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_loading, 118, RESULT_KEY, true));
    }

    @Override
    public void searchFactory(Context context, int page, int pageSize, String providerName, String state) {
        // Builds the service interface through RxHttpUtils on each call instead of going through
        // productApi or factoryApi.
        RxHttpUtils.createApi(WholeSaleServiceApi.class).providerList(page, pageSize, providerName, state)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_loading, 114, RESULT_KEY, false));
    }

    @Override
    public void batchUpperOrLower(Context context, Map<String, Object> param) {
        // The raw cast lets subscribe accept the observer whatever element type the call's
        // observable declares. Because key is null, success reaches the view as code 120 with an
        // empty bundle, and failure as 120 with "msg".
        productApi.batchUpperOrLower(param).compose(Transformer.switchSchedulers())
                .subscribe((ViewResultObserver) observer(context, R.string.process_submitting, 120, null, false));
    }

    @Override
    public void submitProduct(Context context, Map<String, Object> param) {
        productApi.prodAdd(param).compose(Transformer.switchSchedulers())
                .subscribe((ViewResultObserver) observer(context, R.string.process_submitting, 113, null, false));
    }

    @Override
    public void addFactory(Context context, Map<String, Object> param) {
        // The saved supplier's data goes under "key_factory_info", a literal the view must match
        // because no constant names it here.
        factoryApi.addFactory(param).compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_submitting, 115, "key_factory_info", false));
    }
}
