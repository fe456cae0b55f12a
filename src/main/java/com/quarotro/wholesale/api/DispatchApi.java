package com.quarotro.wholesale.api;

import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

public class DispatchApi {
    /**
     * The dispatch order number is passed straight through as a query argument, with no body and no signing.
     */
    public Observable<CommonRespBean<DispatchDetailBean>> fetchDispatchDetail(String dispatchOrderNo) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).dispatchDetail(dispatchOrderNo);
    }
}
