/*
 * Wraps the WholeSaleServiceApi product endpoints, and each method makes the service through
 * RxHttpUtils.createApi. Queries pass their arguments straight through. Writes either send a map
 * they build themselves or the caller's map, both through toBody. Each Observable is returned
 * unsubscribed, so the caller decides when the request runs.
 */
package com.quarotro.wholesale.api;

import com.google.gson.Gson;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemEntity;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProductDetialEntity;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Products, their attributes (colour/size specs, categories) and the batch actions. Each method
 * builds a WholeSaleServiceApi through RxHttpUtils.createApi; bodies are JSON.
 */
public class ProductApi {

    /**
     * Shared by every write method. A new Gson turns the map into JSON with a UTF-8 media type,
     * and map keys become the JSON field names.
     */
    private static RequestBody toBody(Map<String, Object> param) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
    }

    // 商品筛选条件
    public Observable<CommonRespBean<List<ProductFliterEntity>>> getCondition() {
        // Takes no arguments and returns the list of product filter groups.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getCondition();
    }

    // 普通属性列表（attrType 4 = 类别）
    public Observable<CommonRespBean<List<NormalAttrBean>>> attrList(int attrType) {
        // attrType is sent as is. The method does not check it against known types.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).attrList(attrType);
    }

    // 删除普通属性
    public Observable<CommonRespBean> attrDel(int attrId, int attrType) {
        // The body has exactly two fields, attrId and attrType, and both are required for the
        // service to know which attribute to delete.
        Map<String, Object> param = new HashMap<>();
        param.put("attrId", attrId);
        param.put("attrType", attrType);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).attrDel(toBody(param));
    }

    // 新增规格（颜色/尺码）
    public Observable<CommonRespBean<SpecsAttrItemEntity>> specsAttrAdd(int type, int specsAttrId, String attrName) {
        // The body holds the spec type and the new name.
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        param.put("attrName", attrName);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).specsAttrAdd(toBody(param));
    }

    // 商品列表
    public Observable<CommonRespBean<ProductEntity>> getProductList(int currentPage, int pageSize, String productName,
                                                                    String providerId, String order, String state,
                                                                    String unitId, List<Integer> attrIds,
                                                                    String productId, long merchantId) {
        // All filters pass through unchanged, including null strings and the attrIds list. How
        // empty values are handled is up to the service interface.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).prodList(currentPage, pageSize, productName, providerId,
                order, state, unitId, attrIds, productId, merchantId);
    }

    // 新增普通属性
    public Observable<CommonRespBean<AttrItemEntity>> attrAdd(int attrType, String attrName) {
        // Like attrDel, the body pairs the attribute type with a field, here the new name.
        Map<String, Object> param = new HashMap<>();
        param.put("attrType", attrType);
        param.put("attrName", attrName);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).attrAdd(toBody(param));
    }

    // 新增商品
    public Observable<CommonRespBean> prodAdd(Map<String, Object> param) {
        // The caller's map goes into the body as is. This method adds or checks nothing.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).prodAdd(toBody(param));
    }

    // 修改商品时的规格列表（check = 已使用）
    public Observable<CommonRespBean<List<AttrBean>>> specsAttrCheck(int type, List<Integer> ids, int productId) {
        // The spec type, chosen ids and product id are passed as request arguments, not as a JSON
        // body.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).specsAttrCheck(type, ids, productId);
    }

    // 删除规格
    public Observable<CommonRespBean> specsAttrDel(int specsAttrId) {
        Map<String, Object> param = new HashMap<>();
        param.put("specsAttrId", specsAttrId);
        // The body holds only specsAttrId.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).specsAttrDel(toBody(param));
    }

    // 修改商品
    public Observable<CommonRespBean> prodUpdate(Map<String, Object> param) {
        // Sends the caller's product map as the body without changes.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).prodUpdate(toBody(param));
    }

    // 规格列表（1 颜色，2 尺码）
    public Observable<CommonRespBean<List<AttrBean>>> specsAttrList(int type) {
        // The type is passed as given to the specsAttr endpoint.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).specsAttr(type);
    }

    // 商品详情
    public Observable<CommonRespBean<ProductDetialEntity>> prodDetail(int id) {
        // The numeric product id is passed straight to prodDetial.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).prodDetial(id);
    }

    // 批量上架/下架
    public Observable<CommonRespBean> batchUpperOrLower(Map<String, Object> param) {
        // The caller's map is sent as is. Which products are affected and whether they go up or
        // down are up to its contents.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).batchUpperOrLower(toBody(param));
    }

    // 批量改价
    public Observable<CommonRespBean> batchPrice(Map<String, Object> param) {
        // Sends the caller's price change map unchanged.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).batchPrice(toBody(param));
    }

    // 批量库存预警
    public Observable<CommonRespBean> batchStock(Map<String, Object> param) {
        // Sends the caller's stock warning map unchanged.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).batchStock(toBody(param));
    }

    // 按客户重新取已选商品的价格
    public Observable<CommonRespBean<List<ProductInfoListBean>>> getProductInfoList(String customerId, String productIds) {
        // The customer id and the product ids, already joined into one string by the caller, go to
        // manyProductList unchanged.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).manyProductList(customerId, productIds);
    }
}
