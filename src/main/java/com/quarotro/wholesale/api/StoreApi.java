/*
 * Sends the store requests of the wholesale service: store detail, paged store list, search, save,
 * update and QR code changes. Each method gets its Observable from a new RxHttpUtils proxy. Two
 * storeDetial overloads are used: one with no argument in getStoreDetail and one with a long
 * merchantId in getStoreDetailById. saveStore signs the caller's map with
 * SignUtil.addSignedParameters before Gson turns it into a UTF-8 JSON body. updateStore serializes
 * its map without that step.
 */
package com.quarotro.wholesale.api;

import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.bean.StoreListBean;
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

public class StoreApi {

    // 门店详情
    public Observable<CommonRespBean<StoreDetialEntity>> getStoreDetail() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeDetial();
    }

    // 门店列表
    public Observable<CommonRespBean<StoreListBean>> getStoreList(int currentPage, int pageSize, String mobile, String type) {
        // mobile and type are forwarded unchanged as filters after the paging values.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeList(currentPage, pageSize, mobile, type);
    }


    //修改门店码
    public Observable<CommonRespBean> updateMerchantQrCode(int qrCodeType, String wxQrCode, String wxpayQrCode, String alipayQrCode, String merchantId) {
        // The five values go through unchanged and in order. qrCodeType is an int, and the three
        // code strings are sent as given.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).updateMerchantQrCode(qrCodeType, wxQrCode, wxpayQrCode, alipayQrCode, merchantId);
    }

    // 门店详情
    public Observable<CommonRespBean<StoreDetialEntity>> getStoreDetailById(long merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeDetial(merchantId);
    }

    // 保存门店
    public Observable<CommonRespBean<String>> saveStore(Map<String, Object> map) {
        // Signing runs before toJson, so whatever it adds to the caller's map is in the body.
        SignUtil.addSignedParameters(map);
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeSave(requestbodyi);
    }

    // 搜索门店
    public Observable<CommonRespBean<List<ShopSearchBean>>> searchStores() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeSearch();
    }

    // 更新门店
    public Observable<CommonRespBean> updateStore(Map<String, Object> map) {
        // The map is serialized as given, with no SignUtil call.
        String requestBodies = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestbodyi = RequestBody.create(mediaType, requestBodies);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).updateStore(requestbodyi);
    }

}
