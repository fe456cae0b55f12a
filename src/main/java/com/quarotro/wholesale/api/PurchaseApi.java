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

    public Observable<CommonRespBean<PurchaseOrderEntity>> getPurchaseOrders(
            int offset, int limit, String memberId, String orderKey, String beginTime,
            String endTime, String status, String orderId, String orderIds,
            String shopKey, long cityId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseOrderList(
                offset, limit, memberId, orderKey, beginTime, endTime, status, orderId, orderIds, shopKey, cityId);
    }

    public Observable<CommonRespBean<FlactDetialEntity>> getFlatDetail(String id) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).flatDetial(id);
    }
    public Observable<CommonRespBean> savePendingOrder(Map<String, Object> map) {
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pendSave(requestbodyi);
    }

    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProducts(boolean onlyEnable, String keyword) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProduct(onlyEnable, keyword);
    }

    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProductsSingle(boolean onlyEnable, String keyword, String supplierId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProductSigle(onlyEnable, keyword, "", supplierId);
    }

    public Observable<CommonRespBean<List<FlactBean>>> getFlatList(String id) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).flatList(id);
    }

    public Observable<CommonRespBean> deletePurchaseOrder(Map<String, Object> map) {
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseOrderRemove(requestbodyi);
    }

    public Observable<CommonRespBean<List<ProductFliterEntity>>> getAppCondition(String appkey) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getAPPCondition(appkey);
    }

    public Observable<CommonRespBean> savePurchaseOrder(Map<String, Object> map) {
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseSave(requestbodyi);
    }

    public Observable<CommonRespBean<GetOrderEntity>> getPendingOrderDetail(String id) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pendDetial(id);
    }

    public Observable<CommonRespBean<GetOrderEntity>> getPurchaseOrderDetail(String id) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).purchaseOrderDetial(id);
    }
}
