/*
 * Wraps the customer endpoints of WholeSaleServiceApi as RxJava Observables, each typed as a
 * CommonRespBean. The reads pass their arguments in order to the matching service method. The
 * writes turn a map built by the caller into a JSON request body with Gson. addCustomer signs the
 * map before serializing it, and updateCustomer sends it as given. No field holds state, and every
 * call gets the service again from RxHttpUtils.createApi.
 */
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

public class CustomerApi {
    public Observable<CommonRespBean<List<FliterKhEntity>>> fetchCondition(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getKhCondition();
    }

    /**
     * Arguments go to searchDetail in the same order. customerId is an int here, while
     * fetchCustomerList takes it as a String.
     */
    public Observable<CommonRespBean<CustomerAccountDetailsEntity>> fetchAccountDetail(int currentPage,int pageSize,int customerId,String state, String startTime,String endTime,long merchantId){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).searchDetail(currentPage,pageSize,customerId,state,startTime,endTime,merchantId);
    }

    /**
     * All nine filters go unchanged and in order to customerList. Many of them are adjacent
     * Strings, so two swapped arguments still compile.
     */
    public Observable<CommonRespBean<KhEntity>> fetchCustomerList(int currentPage, int pageSize, String customerId,
                                                         String customerName, String price, String state, String order,
                                                         String balance, long merchantId){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).customerList(currentPage,pageSize,customerId,customerName,price,state,order,balance,merchantId);
    }

    @Deprecated
    public Observable<CommonRespBean<List<KhBean>>> searchCustomersByName(String customerName){
        // The second query argument is fixed to "1"; searchCustomer below lets the caller pass it
        // as type.
        return  RxHttpUtils.createApi(WholeSaleServiceApi.class).searchCustomerLists(customerName,"1");
    }

    public Observable<CommonRespBean<List<KhBean>>> searchCustomer(String customerName,String type){
        return  RxHttpUtils.createApi(WholeSaleServiceApi.class).khSearch(customerName,type);
    }

    public Observable<CommonRespBean<KhManagerBean>> addCustomer(Map<String, Object> param){
        // Signing has to come before toJson, because the JSON is built from the map as it is at
        // that moment and anything added later would not be sent.
        SignUtil.addSignedParameters(param);
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return  RxHttpUtils.createApi(WholeSaleServiceApi.class).addKh(requestBody);
    }

    public Observable<CommonRespBean> updateCustomer(Map<String, Object> param){
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charsetutf-8"), json);
        return  RxHttpUtils.createApi(WholeSaleServiceApi.class).updateKh(requestBody);
    }
}
