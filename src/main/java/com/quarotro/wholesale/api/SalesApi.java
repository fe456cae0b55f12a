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

    public Observable<CommonRespBean<SalesInvoiceEntity>> getSalesInvoices(
            int offset, int limit, String memberId, String orderKey, String beginTime, String endTime, String qrType) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesInvoiceList(offset, limit, memberId, orderKey, beginTime, endTime, qrType);
    }

    public Observable<CommonRespBean<SalesProductListEntity>> getSalesProducts(
            int page, int pageSize, String barCode,
            String name, String sellPrice, String stock,
            String stockStr, String sell) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesProductList(page, pageSize, barCode, name, sellPrice, stock, stockStr, sell);
    }

    public Observable<CommonRespBean<SaleOrderEntity>> getSaleOrders(
            int offset, int limit, String memberId, String orderKey, String beginTime,
            String endTime, String status, String orderId, String orderIds,
            String shopKey, long cityId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleOrderList(offset, limit, memberId, orderKey, beginTime, endTime, status, orderId, orderIds, shopKey, cityId);
    }

    public Observable<CommonRespBean<List<ProductFliterEntity>>> getAppCondition(String appkey) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getAPPCondition(appkey);
    }

    public Observable<CommonRespBean> pushPrintMessage(String shopsName, String msg, int msgType) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).pushPtintMsg(shopsName, msg, msgType, 2);
    }

    public Observable<CommonRespBean> deleteSaleOrder(Map<String, Object> map) {
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleOrderRemove(requestbodyi);
    }

    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProducts(boolean onlyEnable, String keyword, String code) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProduct(onlyEnable, keyword, code);
    }

    public Observable<CommonRespBean<List<ProductInfoListBean>>> findProductsSingle(boolean onlyEnable, String keyword, String code, String violationTag) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).findProductSigle(onlyEnable, keyword, code, violationTag);
    }

    public Observable<CommonRespBean<StoreDetialEntity>> getStoreDetail() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeDetial();
    }

    public Observable<CommonRespBean> printOrder(String id) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).print(id);
    }

    public Observable<CommonRespBean> saveSalesPendingOrder(Map<String, Object> map) {
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesPendSave(requestbodyi);
    }

    public Observable<CommonRespBean<SalesGetOrderEntity>> getSaleOrderDetail(String id) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleOrderDetial(id);
    }

    public Observable<CommonRespBean<ProdSaleBean>> saveSalesOrder(Map<String, Object> map) {
        HashMap<String, String> headers = new HashMap<String, String>(16);
        headers.put("timestamp", SignUtil.currentTimestamp());
        RxHttpUtils.setCommonParameter(headers, WholeSaleServiceApi.class);
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesSave(requestbodyi);
    }

    public Observable<CommonRespBean<SalesFlactDetialEntity>> getSaleFlatDetail(String id) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleflatDetial(id);
    }

    public Observable<CommonRespBean<List<SalesFlactBean>>> getSaleFlatList(String id) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).saleflatList(id);
    }

    public Observable<CommonRespBean<SalesGetOrderEntity>> getSalesPendingDetail(String id) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesPendDetial(id);
    }

    public Observable<CommonRespBean<List<DeliveryDetailsBean>>> getSalesReserveDetail(String saleDeliveryId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesReserveDetail(saleDeliveryId);
    }

    public Observable<CommonRespBean> saveSalesReserve(String obj) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).salesReserveSave(obj);
    }
}
