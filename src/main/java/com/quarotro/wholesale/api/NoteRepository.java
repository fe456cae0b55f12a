/*
 * Builds WholeSaleServiceApi calls for a store's staff and returns the Observables unsubscribed.
 * The list call passes paging, type and merchant id as parameters. Add and edit turn the caller's
 * map into a JSON body.
 */
package com.quarotro.wholesale.api;

import com.google.gson.Gson;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Staff accounts of a store: list, add and edit. Bodies are the callers' maps as JSON.
 */
public class NoteRepository {

    // 员工列表（type = 状态）
    public Observable<CommonRespBean<StaffEntity>> getStaffList(int currentPage, int pageSize, String type, long merchantId) {
        // Page number, page size, type and merchant id are handed to the endpoint unchanged.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).staffList(currentPage, pageSize, type, merchantId);
    }

    // 添加账号
    public Observable<CommonRespBean> addStaff(Map<String, Object> param) {
        // A new Gson turns the map into JSON sent as UTF-8. The map's keys and values go into the
        // body exactly as given.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).addStaff(requestBody);
    }

    // 编辑账号
    public Observable<CommonRespBean> editStaff(Map<String, Object> param) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        // Uses the same kind of JSON body as addStaff but calls the updateStaff endpoint.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).updateStaff(requestBody);
    }
}
