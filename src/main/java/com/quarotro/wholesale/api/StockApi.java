/*
 * Sends the stock queries of the wholesale service: early-warning list, stock detail list, preview
 * list, stock flow and per-product detail. Each method gets its Observable from a new RxHttpUtils
 * proxy. Every method forwards its arguments by position to one call on WholeSaleServiceApi. There
 * is no body, signing or header step, and no state.
 */
package com.quarotro.wholesale.api;

import com.quarotro.wholesale.bean.StockDetailsBean;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

public class StockApi {

    public Observable<CommonRespBean<StockNoticeEntity>> getEarlyWarningList(
            int currentPage, int pageSize, String type, long merchantId) {
        // type and the long merchantId are forwarded unchanged after the paging values.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).earlyWarningList(currentPage, pageSize, type, merchantId);
    }

    //库存列表（flowState 不传给接口）
    public Observable<CommonRespBean<StockDetialListEntity>> getStockDetailList(
            int currentPage, int pageSize, String productId, String providerId,
            String flowState, String attrIds, String order,
            String state, String unitId, long merchantId
    ) {
        // Nine of the ten parameters are forwarded in declaration order. The argument list is one
        // shorter than the signature, so keep it aligned by position when editing.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).stockDetialList(currentPage, pageSize, productId, providerId, attrIds, order, state, unitId, merchantId);
    }

    //库存预览列表（flowState、keyword 不传给接口）
    public Observable<CommonRespBean<StockListEntity>> getStockPreviewList(
            int currentPage, int pageSize, String productId, String providerId,
            String flowState, String keyword, String attrIds,
            String order, String state, String unitId, long merchantId
    ) {
        // Nine of the eleven parameters are forwarded. Both dropped ones sit between providerId
        // and attrIds, so the remaining arguments shift left by two positions.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).previewList(currentPage, pageSize, productId, providerId, attrIds, order, state, unitId, merchantId);
    }

    // 流水
    public Observable<CommonRespBean<StockFlowListEntity>> getStockFlowList(
            int currentPage, int pageSize, String conditionId, String providerId,
            String customerId, String productId, String startTime,
            String endTime, String purOrSalesNo, String size, String colour, long merchantId
    ) {
        // All twelve parameters are forwarded in declaration order. size and colour travel as
        // plain strings.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).flowList(currentPage, pageSize, conditionId, providerId, customerId, productId, startTime, endTime, purOrSalesNo, size, colour, merchantId);
    }

    public Observable<CommonRespBean<StockDetailsBean>> getStockPreviewDetail(String productId, String filterZero, long merchantId) {
        // filterZero is a String and is passed on without being read here.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).manyStockDetail(productId, filterZero, merchantId);
    }

}
