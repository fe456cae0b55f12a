/*
 * Loads the home menu entries, and all the selectable ones, from WholeSaleServiceApi. It saves a
 * menu configuration sent as a JSON body built by Gson. Nothing is signed and no state is kept.
 */
package com.quarotro.wholesale.api;

import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeMenuApi {
    public Observable<CommonRespBean<List<HomeMenuBean>>> fetchMenus(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).homeMenuList();
    }
    public Observable<CommonRespBean> saveMenus(Map<String, Object> param){
        // The caller's map becomes the whole JSON body unchanged, so it must already hold every
        // field to be saved.
        String json = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).homeMenuSave(body);
    }
    //获取全部可用选项
    public Observable<CommonRespBean<List<HomeMenuBean>>> fetchAllMenus() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).homeMenuListAll();
    }
}
