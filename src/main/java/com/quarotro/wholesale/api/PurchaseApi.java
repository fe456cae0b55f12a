/*
 * Sends the purchasing requests of the wholesale service: pending orders, purchase orders, product
 * lookup, flat lists and details, and filter conditions. Each method gets its Observable from a
 * new RxHttpUtils proxy. Query methods forward their arguments unchanged. The two save methods
 * pass the caller's map through SignUtil.addSignedParameters, then Gson serializes it into a UTF-8
 * JSON body. Removal serializes its map without that signing call. The class holds no fields.
 */
package com.quarotro.wholesale.api;

import com.quarotro.wholesale.bean.FlactBean;
import com.quarotro.wholesale.bean.FlactDetialEntity;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.quarotro.wholesale.bean.PutOrderBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.util.SignUtil;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PurchaseApi {

    public Observable<CommonRespBean<List<PutOrderBean>>> getPendingOrders() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pendList();
    }

    /**
     * The arguments are forwarded to purchaseOrderList by position, in the same order. A null or
     * empty filter is passed on as it is. Swapping two String parameters still compiles but sends
     * the wrong filter.
     */
    public Observable<CommonRespBean<PurchaseOrderEntity>> getPurchaseOrders(
            int currentPage, int pageSize, String providerId, String state, String closing,
            String purchaseId, String startTime, String endTime, String payType,
            String storeEmpId, long merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseOrderList(
                currentPage, pageSize, providerId, state, closing, purchaseId, startTime, endTime, payType, storeEmpId, merchantId);
    }

    public Observable<CommonRespBean<FlactDetialEntity>> getFlatDetail(String flatAccountId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).flatDetial(flatAccountId);
    }
    /**
     * Signing runs before toJson, so whatever it adds is in the body. If it adds entries, they
     * stay in the caller's map after return, and reusing one map for a second save would carry
     * them over.
     */
    public Observable<CommonRespBean> savePendingOrder(Map<String, Object> map) {
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pendSave(requestbodyi);
    }

    /**
     * Uses the two-argument findProduct. SalesApi.findProducts calls a three-argument form that
     * also takes a customer.
     */
    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProducts(boolean barCodeSign, String productCodeOrBar) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProduct(barCodeSign, productCodeOrBar);
    }

    /**
     * A purchase lookup has no customer, so an empty string fills the customerId slot that
     * SalesApi.findProductsSingle fills with a real customer.
     */
    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProductsSingle(boolean barCodeSign, String productCodeOrBar, String productId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProductSigle(barCodeSign, productCodeOrBar, "", productId);
    }

    public Observable<CommonRespBean<List<FlactBean>>> getFlatList(String providerId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).flatList(providerId);
    }

    /**
     * Unlike the save methods, the map goes to toJson untouched, with no
     * SignUtil.addSignedParameters call.
     */
    public Observable<CommonRespBean> deletePurchaseOrder(Map<String, Object> map) {
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseOrderRemove(requestbodyi);
    }

    /**
     * Calls the same endpoint as SalesApi.getAppCondition, with merchantId as a String.
     */
    public Observable<CommonRespBean<List<ProductFliterEntity>>> getAppCondition(String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getAPPCondition(merchantId);
    }

    /**
     * Same sign-then-serialize sequence as savePendingOrder, but sent to purchaseSave.
     */
    public Observable<CommonRespBean> savePurchaseOrder(Map<String, Object> map) {
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseSave(requestbodyi);
    }

    public Observable<CommonRespBean<GetOrderEntity>> getPendingOrderDetail(String pendOrderNo) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pendDetial(pendOrderNo);
    }

    public Observable<CommonRespBean<GetOrderEntity>> getPurchaseOrderDetail(String purchaseOrderId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseOrderDetial(purchaseOrderId);
    }
}
