/*
 * Wraps the supplier endpoints of WholeSaleServiceApi as RxJava Observables of CommonRespBean. The
 * lookups pass their paging and filter arguments in order. The writes turn a map built by the
 * caller into a JSON body with Gson. addFactory signs the map before serializing it, and
 * updateFactory sends it as given, the same split as addCustomer and updateCustomer.
 */
package com.quarotro.wholesale.api;

import com.quarotro.wholesale.bean.FactoryAccountDetialEntity;
import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.bean.FliterFactoryEntity;
import com.quarotro.wholesale.bean.ProviderSearchBean;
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

public class FactoryApi {
    public Observable<CommonRespBean<List<FliterFactoryEntity>>> fetchFactoryConditions(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getFactoryCondition();
    }


    public Observable<CommonRespBean<FactoryAccountEntity>> fetchAccountList(int currentPage, int pageSize, String providerName,
                                                                    String state, String account,  long merchantId){
        // providerName, state and account are Strings passed unchanged between the paging pair and
        // merchantId.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).providerAccountList(currentPage,pageSize,providerName,state,account,merchantId);
    }

    public Observable<CommonRespBean<FactoryAccountDetialEntity>> fetchAccountDetail(int currentPage,int pageSize, String providerId, String state,
                                                                            String startTime, String endTime, long merchantId){
        // providerId is a String and sits third, between pageSize and the state.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).providerAccountDetial(currentPage,pageSize,providerId,state,startTime,endTime,merchantId);
    }

    public Observable<CommonRespBean<List<ProviderSearchBean>>> searchFactory(String providerName, String state){
        // providerName and state are passed through unchanged to providerSearch.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).providerSearch(providerName,state);
    }

    public Observable<CommonRespBean> updateFactory(Map<String, Object> param){
        // There is no SignUtil call here, so the JSON holds exactly the keys the caller put in the
        // map.
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return  RxHttpUtils.createApi(WholeSaleServiceApi.class).providerUpdate(requestBody);
    }

    public Observable<CommonRespBean<FactoryRespon>> addFactory(Map<String, Object> param){

        // Signing comes first because toJson reads the map at that moment, and anything added
        // later would be missing from the body.
        SignUtil.addSignedParameters(param);
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The response is read as FactoryRespon, while updateFactory returns a raw CommonRespBean
        // with no typed payload.
        return  RxHttpUtils.createApi(WholeSaleServiceApi.class).providerdAdd(requestBody);
    }



}
