package com.quarotro.wholesale.api;

import com.quarotro.wholesale.bean.CustomerAccountDetailsEntity;
import com.quarotro.wholesale.bean.FliterKhEntity;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.KhEntity;
import com.quarotro.wholesale.bean.KhManagerBean;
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

/**
 * Each method builds a WholeSaleServiceApi through RxHttpUtils.createApi and returns that call's
 * result without subscribing to it.
 */
public class CustomerApi {
    public Observable<CommonRespBean<List<FliterKhEntity>>> fetchCondition(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getKhCondition();
    }

    public Observable<CommonRespBean<CustomerAccountDetailsEntity>> fetchDetail(int type,int page,int pagesize,String startTime, String endTime,String keyword,long date){
        // Arguments are forwarded in the same order to searchDetail. Keep that order if the
        // signature changes.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).searchDetail(type,page,pagesize,startTime,endTime,keyword,date);
    }

    public Observable<CommonRespBean<KhEntity>> fetchCustomerList(int page, int pageSize, String startTime,
                                                         String endTime, String keyword, String big, String orderName,
                                                         String order, long _time){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).customerList(page,pageSize,startTime,endTime,keyword,big,orderName,order,_time);
    }

    @Deprecated
    public Observable<CommonRespBean<List<KhBean>>> searchCustomersByName(String keyword){
        // The second query argument is fixed to "1"; searchCustomer below lets the caller pass it
        // as big.
        return  RxHttpUtils.createApi(WholeSaleServiceApi.class).searchCustomerLists(keyword,"1");
    }

    public Observable<CommonRespBean<List<KhBean>>> searchCustomer(String keyword,String big){
        return  RxHttpUtils.createApi(WholeSaleServiceApi.class).khSearch(keyword,big);
    }

    public Observable<CommonRespBean<KhManagerBean>> addCustomer(Map<String, Object> param){
        // Signing runs before serialization, so whatever it puts into the map is part of the JSON
        // body.
        SignUtil.addSignedParameters(param);
        // With Gson's default settings, map entries whose value is null are left out of the JSON.
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return  RxHttpUtils.createApi(WholeSaleServiceApi.class).addKh(requestBody);
    }

    public Observable<CommonRespBean> updateCustomer(Map<String, Object> param){
        // The map is serialized as given. Unlike addCustomer, no signed parameters are added
        // first.
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charsetutf-8"), json);
        return  RxHttpUtils.createApi(WholeSaleServiceApi.class).updateKh(requestBody);
    }
}
