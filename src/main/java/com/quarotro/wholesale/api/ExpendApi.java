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

/**
 * Each method builds a WholeSaleServiceApi through RxHttpUtils.createApi. JSON bodies come from a
 * new Gson over a HashMap.
 */
public class ExpendApi {


    // 获取支出类型列表
    public Observable<CommonRespBean<List<ExpendTypeBean>>> fetchExpendTypes(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).expendType();
    }

    /**
     * The body holds the single key expendAttrId and, unlike addExpendType2, is sent without
     * signed parameters.
     */
    public Observable<CommonRespBean> deleteExpendType2(int id){
        Map<String, Object> paramsMap = new HashMap<>();
        // The int becomes a JSON number, so id 12 gives {"expendAttrId":12}.
        paramsMap.put("expendAttrId",id);
        String json = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charsetutf-8"),json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).deleteExpendType(body);
    }

    //获取欠货列表
    public Observable<CommonRespBean<CharListArrears>> fetchArrearsChart(int pageSize,int pagNub,String attrId,long date){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).charListArrears(pageSize,pagNub,attrId,date);
    }

    //获取欠货详情
    public Observable<CommonRespBean<ChartDetailsArrears>> fetchChartDetails(int page, int pageSize, String startTime, String endTime){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).chartDetails(startTime,endTime);
    }

    //获取临时列表
    public Observable<CommonRespBean<CharListTemp>> fetchChartTemp(int pageSize, int pagNub, String startTime, String endTime,long date){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).charListTemp(pageSize,pagNub,startTime,endTime,date);
    }

    //获取支出列表
    public Observable<CommonRespBean<ExpendAppListBean>> fetchExpendList(int page, int pageSize, String startDate,
                                                                String endDate, String attrId, String attrType,long _time){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).expendAppList(page,pageSize,startDate,endDate,attrId,attrType,_time);
    }

    /**
     * Eleven arguments are forwarded to charList in this exact order. Most are adjacent Strings,
     * so a misordered call still compiles.
     */
    public Observable<CommonRespBean<CharListBean>> fetchCharList(int page, int pageSize, String start, String end,String filterBigType, String filterShop, String itemName, String filterBigTypeStatus, String filterShopStatus, String sales_unit, long date){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).charList(page,pageSize,start,end,filterBigType,filterShop,itemName,filterBigTypeStatus,filterShopStatus,sales_unit,date);
    }

    //获取门店销售列表
    public Observable<CommonRespBean<StoreSalesBean>> fetchStoreChart(int page,int pageSize,String start,String end,String supplierStatus_id,String salesNo,String OS,String keyword,String supplierStatus_id2,String salesNo2,String OS2,String keyword2,String keyword3){
        // Thirteen positional arguments. The second set, suffixed 2, follows the first and then
        // keyword3; all go through unchanged.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).chartStoreList(page,pageSize,start,end,supplierStatus_id,salesNo,OS,keyword,supplierStatus_id2,salesNo2,OS2,keyword2,keyword3);
    }

    //获取报码列表
    public Observable<CommonRespBean<CharListCode>> fetchChartCodes(int page, int pageSize, String startTime, String endTime,String reportStatus,String USST, String keyword, String status, String otherParams, String searchedItem, String orderName, String order, String storeId, long _t){
        // Fourteen arguments are forwarded positionally to charListCode, ending with orderName,
        // order, storeId and _t.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).charListCode(page,pageSize,startTime,endTime,reportStatus,USST,keyword,status,otherParams,searchedItem,orderName,order,storeId,_t);
    }

    //添加支出类型
    public Observable<CommonRespBean> addExpendType2(String attrName){
        // The map is filled before signing, so attrName "Travel" gives {"attrName":"Travel"} plus
        // whatever the signing step adds.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("attrName",attrName);
        // Signing has to come before toJson. Entries added after serialization would not reach the
        // body.
        SignUtil.addSignedParameters(paramsMap);
        String json = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charsetutf-8"),json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).addExpendType(body);
    }

    public Observable<CommonRespBean<SummaryQueryBean>> fetchSummary(String startDate, String endDate,  long _time){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).summaryQuery(startDate,endDate,_time);
    }

    //添加支出
    public Observable<CommonRespBean> addExpend(Map<String, Object> param){
        // The caller's map is signed and then serialized, so everything it holds at this point is
        // sent.
        SignUtil.addSignedParameters(param);
        String json = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charsetutf-8"),json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).expendAdd(body);
    }

    //门店搜索
    public Observable<CommonRespBean<List<ShopSearchBean>>> fetchStores(){
        // Takes no filters; the whole store list comes back in one response.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeSearch();
    }
    /**
     * date and date2 are forwarded in this order to listDataHome, after page and pageSize.
     */
    public Observable<CommonRespBean<DataHomeBean>> fetchHomeData(int page, int pageSize, String date, String date2) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).listDataHome(page,pageSize,date,date2);
    }


}
