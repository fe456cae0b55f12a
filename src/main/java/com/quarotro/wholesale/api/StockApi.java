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
            int pageNo, int pageSize, String wareHouse, long lastTime) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).earlyWarningList(pageNo, pageSize, wareHouse, lastTime);
    }

    //库存列表（flowState 不传给接口）
    public Observable<CommonRespBean<StockDetialListEntity>> getStockDetailList(
            int pageNo, int pageSize, String manifestNo, String alert,
            String flowState, String keyword, String st,
            String et, String suppliers, long lastTime
    ) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).stockDetialList(pageNo, pageSize, manifestNo, alert, keyword, st, et, suppliers, lastTime);
    }

    //库存预览列表（flowState、keyword 不传给接口）
    public Observable<CommonRespBean<StockListEntity>> getStockPreviewList(
            int pageNo, int pageSize, String manifestNo, String alert,
            String flowState, String keyword, String st,
            String et, String suppliers, String sortField, long lastTime
    ) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).previewList(pageNo, pageSize, manifestNo, alert, st, et, suppliers, sortField, lastTime);
    }

    // 流水
    public Observable<CommonRespBean<StockFlowListEntity>> getStockFlowList(
            int pageNo, int pageSize, String manifestNo, String alert,
            String flowState, String keyword, String st,
            String et, String suppliers, String sortField, String sortOrder, long lastTime
    ) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).flowList(pageNo, pageSize, manifestNo, alert, flowState, keyword, st, et, suppliers, sortField, sortOrder, lastTime);
    }

    public Observable<CommonRespBean<StockDetailsBean>> getManyStockDetail(String keyword, String type, long lastTime) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).manyStockDetail(keyword, type, lastTime);
    }

}
