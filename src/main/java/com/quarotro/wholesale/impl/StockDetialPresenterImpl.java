/*
 * Sends the stock tab's requests, from lists and details to stock-check saves, clearing to zero
 * and export, and reports each one to the weakly held view through a ViewResultObserver. Each
 * method builds its call, switches schedulers and subscribes. The only shared pieces are the view
 * reference, one StockApi, the api() factory for the Retrofit interface and json() for request
 * bodies. Every result is stored under KEY_DATA, so the view tells results apart only by request
 * code. All requests show the loading text, including those that submit data.
 */
package com.quarotro.wholesale.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.StockApi;
import com.quarotro.wholesale.contract.StockPresenter;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.valnono.haide.lib_common.base.BaseView;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stock tab requests. Results go to the view under the request code with the payload under
 * KEY_DATA: the whole response for 118 (filters), 124 (customers), 140 (product look-up),
 * the data for the lists and details.
 */
public class StockDetialPresenterImpl implements StockPresenter {

    /**
     * Single bundle key for every result of this presenter; the view reads it together with the
     * request code to know what the payload is.
     */
    public static final String KEY_DATA = "com.quarotro.wholesale.impl.StockDetialPresenterImpl.data";

    /**
     * Weak so an outstanding request never holds the view after it closes; results for a collected
     * view are dropped.
     */
    private final WeakReference<BaseView> viewRef;
    private final StockApi stockApi = new StockApi();

    public StockDetialPresenterImpl(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Creates the interface through RxHttpUtils on each call; no instance is cached in this class.
     */
    private static WholeSaleServiceApi api() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class);
    }

    /**
     * Serializes the map with a fresh Gson into a JSON body; for example, a map holding state 1
     * becomes {"state":1}, and an empty map sends {}.
     */
    private static RequestBody json(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    /**
     * Fixed to process_loading and KEY_DATA; only the code and the whole-response flag vary per
     * call.
     */
    private <T> ViewResultObserver<T> observer(Context context, int code, boolean whole) {
        return new ViewResultObserver<>(viewRef, context, context.getString(R.string.process_loading), code, KEY_DATA, whole);
    }

    @Override
    public void getProductFilter(Context context) {
        api().getCondition().compose(Transformer.switchSchedulers()).subscribe(observer(context, 118, true));
    }

    @Override
    public void findProduct(Context context, boolean barCodeSign, String productCodeOrBar) {
        // The whole response, not just its data, goes back under code 140, so the view gets the
        // full result object.
        api().findProduct(barCodeSign, productCodeOrBar).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, 140, true));
    }

    @Override
    public void getStockCheckList(Context context, int page, int pageSize, String checkOrderNo, String checkStatus, String startTime, String endTime) {
        api().invoiceList(page, pageSize, checkOrderNo, checkStatus, startTime, endTime).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, 160, false));
    }

    @Override
    public void saveStockCheck(Context context, Map<String, Object> params) {
        // The params map is sent as a JSON body, not as form fields. The raw cast lets the
        // observer subscribe whatever the call's declared element type, and success still puts the
        // data under KEY_DATA with code 159.
        api().stockPdSave(json(params)).compose(Transformer.switchSchedulers()).subscribe((ViewResultObserver) observer(context, 159, false));
    }

    @Override
    public void noPdList(Context context, int page, int pageSize, String productCategoryId, String productNameOrCode, String startTime, String endTime) {
        api().noPdList(page, pageSize, productCategoryId, productNameOrCode, startTime, endTime).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, 169, false));
    }

    @Override
    public void getStockList(Context context, int page, int pageSize, String productId, String providerId, String unusedFlowState, String unusedKeyword, String attrIds, String order, String state, String unitId) {
        // Goes through StockApi rather than api(); the warning, flow and detail lists follow the
        // same pattern with codes 155, 154 and 157.
        stockApi.getStockPreviewList(page, pageSize, productId, providerId, unusedFlowState, unusedKeyword, attrIds, order, state, unitId, 0)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, 152, false));
    }

    @Override
    public void getFactoryList(Context context, int page, int pageSize, String providerName, String state) {
        // Reuses code 114, the same code ProductPresenterImpl uses for its supplier search, but
        // here the list arrives under KEY_DATA instead of that class's RESULT_KEY.
        api().providerList(page, pageSize, providerName, state).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, 114, false));
    }

    @Override
    public void khSearch(Context context, String customerName) {
        // Passes an empty string as the second argument alongside customerName; whole is true, so
        // code 124 carries the complete response.
        api().khSearch(customerName, "").compose(Transformer.switchSchedulers()).subscribe(observer(context, 124, true));
    }

    @Override
    public void getStockNoticeList(Context context, int page, int pageSize, String type) {
        stockApi.getEarlyWarningList(page, pageSize, type, 0).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, 155, false));
    }

    @Override
    public void getStockFlowList(Context context, int page, int pageSize, String conditionId, String providerId, String customerId, String productId, String barcode, String startTime, String endTime, String purOrSalesNo, String size, String colour) {
        // As in presenter2's flow request, the fifth filter has no query in /stock/flow/list and the
        // other nine go out in order.
        stockApi.getStockFlowList(page, pageSize, conditionId, providerId, customerId, productId, startTime, endTime, purOrSalesNo, size, colour, 0)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, 154, false));
    }

    @Override
    public void updateProductStatus(Context context, Map<String, Object> params) {
        // Same code 120 as ProductPresenterImpl.batchUpperOrLower, but here the params go through
        // api() as a JSON body instead of passing the map to ProductApi.
        api().batchUpperOrLower(json(params)).compose(Transformer.switchSchedulers()).subscribe((ViewResultObserver) observer(context, 120, false));
    }

    @Override
    public void getStockYkTableList(Context context, int page, int pageSize, String startTime, String endTime) {
        api().profitLossList(page, pageSize, startTime, endTime).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, 166, false));
    }

    @Override
    public void getStockYkTableDetial(Context context, int page, int pageSize, String checkOrderId, String productNameOrCode, String showDiff) {
        api().profitLossDetial(page, pageSize, checkOrderId, productNameOrCode, showDiff).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, 167, false));
    }

    @Override
    public void stockDetail(Context context, String productId) {
        api().stockDetail(productId, "").compose(Transformer.switchSchedulers()).subscribe(observer(context, 153, false));
    }

    @Override
    public void requestStockDetailList(Context context, int page, int pageSize, String productId, String providerId, String unusedFlowState, String attrIds, String order, String state, String unitId) {
        stockApi.getStockDetailList(page, pageSize, productId, providerId, unusedFlowState, attrIds, order, state, unitId, 0)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, 157, false));
    }

    @Override
    public void getCategoryProducts(Context context, String categoryId) {
        // Uses a findProduct overload that takes the category id, false and two empty strings; the
        // whole response comes back under code 158.
        api().findProduct(categoryId, false, "", "").compose(Transformer.switchSchedulers()).subscribe(observer(context, 158, true));
    }

    @Override
    public void getProductSku(Context context, String productId) {
        // Looks up a product by id with whole set to true, so code 149 carries the full response.
        api().findProductSigle(false, "", "", productId).compose(Transformer.switchSchedulers()).subscribe(observer(context, 149, true));
    }

    @Override
    public void getStockCheckDetail(Context context, String stockCheckFlowId) {
        api().invoiceDetial(stockCheckFlowId).compose(Transformer.switchSchedulers()).subscribe(observer(context, 161, false));
    }

    @Override
    public void handleStockCheck(Context context, Map<String, Object> params) {
        // Stock-check handling, clearing to zero and removal all send params as JSON bodies; they
        // report under KEY_DATA with codes 163, 162 and 164 respectively.
        api().pdHandle(json(params)).compose(Transformer.switchSchedulers()).subscribe((ViewResultObserver) observer(context, 163, false));
    }

    @Override
    public void clearingZero(Context context, Map<String, Object> params) {
        api().clearingZero(json(params)).compose(Transformer.switchSchedulers()).subscribe((ViewResultObserver) observer(context, 162, false));
    }

    @Override
    public void removeStockCheck(Context context, Map<String, Object> params) {
        api().pdOrderRemove(json(params)).compose(Transformer.switchSchedulers()).subscribe((ViewResultObserver) observer(context, 164, false));
    }

    @Override
    public void exportStockCheck(Context context, String checkOrderNo) {
        // Sends the order number directly rather than as a JSON body; the result comes back under
        // code 165.
        api().pdOrderexport(checkOrderNo).compose(Transformer.switchSchedulers()).subscribe((ViewResultObserver) observer(context, 165, false));
    }
}
