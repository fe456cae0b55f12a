package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

/**
 * Parameter order matches FactoryApi.fetchAccountDetail and fetchAccountList, with the Context put
 * first.
 */
public interface FactoryPresenter extends BasePresenter {
    void loadCondition(Context context);
    /**
     * type is a String here, unlike the int type in CustomerPresenter.loadDetail.
     */
    void loadAccountDetail(Context context,int page,int pageSize,String type,String startDate,String endDate,String keyword,long _time);
    void loadAccountList(Context context,int page,int pageSize,String startTime, String endTime, String keyword, long _time);
    void updateFactory(Context context, Map<String, Object> param);
    void addFactory(Context context, Map<String, Object> param);
}
