/*
 * Sends the sales requests of the wholesale service: sales orders, pending sales orders, reserve
 * and delivery details, product lookup for a customer, printing and store detail. Each method gets
 * its Observable from a new RxHttpUtils proxy. Query methods pass their arguments straight through
 * in order. Save methods run the caller's map through SignUtil.addSignedParameters, then Gson,
 * into a UTF-8 JSON body, while removal skips the signing call. saveSalesOrder is the only method
 * here that also registers a header with RxHttpUtils.setCommonParameter before building its proxy.
 * getAppCondition and getStoreDetail call the same endpoints that PurchaseApi and StoreApi use.
 */
package com.quarotro.wholesale.api;

import com.quarotro.wholesale.bean.DeliveryDetailsBean;
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.bean.SalesFlactBean;
import com.quarotro.wholesale.bean.SalesFlactDetialEntity;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.SalesInvoiceEntity;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.bean.SalesPutOrderBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.util.SignUtil;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SalesApi {

    public Observable<CommonRespBean<List<SalesPutOrderBean>>> getSalesPendingOrders() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesPendList();
    }

    /**
     * merchantId is a String here but a long in getSaleOrders. Both are forwarded unchanged, in
     * parameter order.
     */
    public Observable<CommonRespBean<SalesInvoiceEntity>> getSalesInvoiceReserveList(
            int currentPage, int pageSize, String customerId, String storeEmpId, String startTime, String endTime, String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesInvoiceList(currentPage, pageSize, customerId, storeEmpId, startTime, endTime, merchantId);
    }

    /**
     * No merchant id is passed. The eight arguments go to salesProductList in declaration order.
     */
    public Observable<CommonRespBean<SalesProductListEntity>> getSalesProducts(
            int currentPage, int pageSize, String customerId,
            String productName, String attrIds, String order,
            String state, String unitId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesProductList(currentPage, pageSize, customerId, productName, attrIds, order, state, unitId);
    }

    public Observable<CommonRespBean<SaleOrderEntity>> getSaleOrders(
            int currentPage, int pageSize, String customerId, String state, String closing,
            String salesOrderNo, String startTime, String endTime, String payType,
            String storeEmpId, long merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleOrderList(currentPage, pageSize, customerId, state, closing, salesOrderNo, startTime, endTime, payType, storeEmpId, merchantId);
    }

    public Observable<CommonRespBean<List<ProductFliterEntity>>> getAppCondition(String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getAPPCondition(merchantId);
    }

    /**
     * The fourth argument to pushPtintMsg is the fixed literal 2. merchantId, data and type come
     * from the caller unchanged.
     */
    public Observable<CommonRespBean> pushPrintMessage(String merchantId, String data, int type) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pushPtintMsg(merchantId, data, type, 2);
    }

    /**
     * The map is serialized as given, without the SignUtil step that the save methods use.
     */
    public Observable<CommonRespBean> deleteSaleOrder(Map<String, Object> map) {
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleOrderRemove(requestbodyi);
    }

    /**
     * customerId is the third argument of the three-argument findProduct. The purchase side calls
     * the two-argument form.
     */
    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProducts(boolean barCodeSign, String productCodeOrBar, String customerId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProduct(barCodeSign, productCodeOrBar, customerId);
    }

    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProductsSingle(boolean barCodeSign, String productCodeOrBar, String customerId, String productId) {
        // customerId fills the slot that PurchaseApi.findProductsSingle leaves as an empty string.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProductSigle(barCodeSign, productCodeOrBar, customerId, productId);
    }

    public Observable<CommonRespBean<StoreDetialEntity>> getStoreDetail() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeDetial();
    }

    public Observable<CommonRespBean> printOrder(String salesOrderId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).print(salesOrderId);
    }

    /**
     * Signing runs before toJson, so whatever it adds to the caller's map is in the body.
     */
    public Observable<CommonRespBean> saveSalesPendingOrder(Map<String, Object> map) {
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesPendSave(requestbodyi);
    }

    public Observable<CommonRespBean<SalesGetOrderEntity>> getSaleOrderDetail(String salesOrderId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleOrderDetial(salesOrderId);
    }

    public Observable<CommonRespBean<ProdSaleBean>> saveSalesOrder(Map<String, Object> map) {
        // Only a timestamp header from SignUtil.currentTimestamp is registered, with no nonce or
        // sign, unlike login in AccountApi. It is registered before the body is signed and before
        // the proxy is created.
        HashMap<String, String> headers = new HashMap<String, String>(16);
        headers.put("timestamp", SignUtil.currentTimestamp());
        RxHttpUtils.setCommonParameter(headers, WholeSaleServiceApi.class);
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesSave(requestbodyi);
    }

    public Observable<CommonRespBean<SalesFlactDetialEntity>> getSaleFlatDetail(String salesId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleflatDetial(salesId);
    }

    public Observable<CommonRespBean<List<SalesFlactBean>>> getSaleFlatList(String customerId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleflatList(customerId);
    }

    public Observable<CommonRespBean<SalesGetOrderEntity>> getSalesPendingDetail(String salesId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesPendDetial(salesId);
    }

    public Observable<CommonRespBean<List<DeliveryDetailsBean>>> getSalesReserveDetail(String salesOrderId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesReserveDetail(salesOrderId);
    }

    /**
     * salesDetailJson is handed over as a single String argument. It is not wrapped in a
     * RequestBody and not signed, so the caller builds the JSON text itself.
     */
    public Observable<CommonRespBean> saveSalesReserve(String salesDetailJson) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesReserveSave(salesDetailJson);
    }
}
