/*
 * Wraps the expense and report endpoints of WholeSaleServiceApi as RxJava Observables of
 * CommonRespBean. The reads pass paging, date ranges, filters and the merchant id by position to a
 * matching service method, so their order must match that method exactly. The writes build a Map,
 * serialize it with Gson into a JSON RequestBody and send it. addExpendType and addExpend run
 * SignUtil.addSignedParameters on the map first, and deleteExpendType does not. No fields are
 * kept, and every call creates the service through RxHttpUtils.createApi.
 */
package com.quarotro.wholesale.api;

import com.quarotro.wholesale.bean.CharListArrears;
import com.quarotro.wholesale.bean.CharListBean;
import com.quarotro.wholesale.bean.CharListCode;
import com.quarotro.wholesale.bean.CharListTemp;
import com.quarotro.wholesale.bean.ChartDetailsArrears;
import com.quarotro.wholesale.bean.DataHomeBean;
import com.quarotro.wholesale.bean.ExpendAppListBean;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StoreSalesBean;
import com.quarotro.wholesale.bean.SummaryQueryBean;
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

public class ExpendApi {


    // 获取支出类型列表
    public Observable<CommonRespBean<List<ExpendTypeBean>>> fetchExpendTypes(){
        // There are no parameters, so the call sends no filter of its own.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).expendType();
    }

    /**
     * The body holds the single key expendAttrId and, unlike addExpendType, is sent without
     * signed parameters.
     */
    public Observable<CommonRespBean> deleteExpendType(int expendAttrId){
        // A HashMap has no fixed key order, which does not matter here because only one key is
        // put.
        Map<String, Object> paramsMap = new HashMap<>();
        // The int becomes a JSON number, so expendAttrId 12 gives {"expendAttrId":12}.
        paramsMap.put("expendAttrId",expendAttrId);
        String json = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charsetutf-8"),json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).deleteExpendType(body);
    }

    //获取欠货列表
    public Observable<CommonRespBean<CharListArrears>> fetchArrearsChart(int currentPage,int pageSize,String customerId,long merchantId){
        // customerId is a String and merchantId a long, and both follow the paging pair as given.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).charListArrears(currentPage,pageSize,customerId,merchantId);
    }

    //获取欠货详情
    public Observable<CommonRespBean<ChartDetailsArrears>> fetchChartDetails(int page, int pageSize, String productId, String time){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).chartDetails(productId,time);
    }

    //获取店员销量列表
    public Observable<CommonRespBean<CharListTemp>> fetchEmpChart(int currentPage, int pageSize, String startTime, String endTime,long merchantId){
        // startTime and endTime are passed on without parsing, so the caller decides their format.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).charListTemp(currentPage,pageSize,startTime,endTime,merchantId);
    }

    //获取支出列表
    public Observable<CommonRespBean<ExpendAppListBean>> fetchExpendList(int currentPage, int pageSize, String startTime,
                                                                String endTime, String closing, String expendType,long merchantId){
        // closing and expendType are Strings passed on as given, in that order, between endTime
        // and merchantId.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).expendAppList(currentPage,pageSize,startTime,endTime,closing,expendType,merchantId);
    }

    public Observable<CommonRespBean<CharListBean>> fetchCharList(int currentPage, int pageSize, String startTime, String endTime,String attrIds, String customerId, String order, String productId, String productName, String providerId, long merchantId){
        // Eleven arguments go through in order. attrIds is a single String here, so several ids
        // can only arrive joined inside it.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).charList(currentPage,pageSize,startTime,endTime,attrIds,customerId,order,productId,productName,providerId,merchantId);
    }

    //获取门店销售列表
    public Observable<CommonRespBean<StoreSalesBean>> fetchStoreChart(int currentPage,int pageSize,String startTime,String endTime,String attrIds,String orderName,String orderType,String productId,String productName,String providerId,String color,String size,String merchantId){
        // Thirteen positional arguments; all go through unchanged.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).chartStoreList(currentPage,pageSize,startTime,endTime,attrIds,orderName,orderType,productId,productName,providerId,color,size,merchantId);
    }

    //获取报码列表
    public Observable<CommonRespBean<CharListCode>> fetchChartCodes(int currentPage, int pageSize, String startTime, String endTime,String attrIds,String customerId, String order, String productId, String productName, String providerId, String color, String size, String orderName, long merchantId){
        // Fourteen arguments are forwarded positionally to charListCode, ending with color,
        // size, orderName and merchantId.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).charListCode(currentPage,pageSize,startTime,endTime,attrIds,customerId,order,productId,productName,providerId,color,size,orderName,merchantId);
    }

    //添加支出类型
    public Observable<CommonRespBean> addExpendType(String attrName){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("attrName",attrName);
        // The signed parameters are added after attrName and before toJson, so they go into the
        // same JSON object. For attrName "Rent", the body is attrName plus whatever SignUtil put
        // in the map.
        SignUtil.addSignedParameters(paramsMap);
        String json = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charsetutf-8"),json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).addExpendType(body);
    }

    public Observable<CommonRespBean<SummaryQueryBean>> fetchSummary(String startTime, String endTime,  long merchantId){
        // This read has a date range but no paging, so only the range and merchantId are sent.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).summaryQuery(startTime,endTime,merchantId);
    }

    //添加支出
    public Observable<CommonRespBean> addExpend(Map<String, Object> param){
        // The map must hold every expense field before this call, since it is signed and
        // serialized here in one step.
        SignUtil.addSignedParameters(param);
        String json = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charsetutf-8"),json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).expendAdd(body);
    }

    //门店搜索
    public Observable<CommonRespBean<List<ShopSearchBean>>> fetchStores(){
        // Takes no filters, and the shops come back as a list of ShopSearchBean.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeSearch();
    }
    /**
     * startTime and endTime are forwarded in this order to listDataHome, after currentPage and pageSize.
     */
    public Observable<CommonRespBean<DataHomeBean>> fetchHomeData(int currentPage, int pageSize, String startTime, String endTime) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).listDataHome(currentPage,pageSize,startTime,endTime);
    }


}
