/*
 * Every method takes the caller's Context first. The loaders take paging, String filters and a
 * long merchantId, and the writes take a String-to-Object map.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

public interface FactoryPresenter extends BasePresenter {
    void loadCondition(Context context);
    /**
     * providerId is a String here, unlike the int in that place in CustomerPresenter.loadDetail.
     */
    void loadAccountDetail(Context context,int page,int pageSize,String providerId,String state,String startTime,String endTime,long merchantId);
    /**
     * The parameters mirror FactoryApi.fetchAccountList in the same order, with page in the place
     * of currentPage.
     */
    void loadAccountList(Context context,int page,int pageSize,String providerName, String state, String account, long merchantId);
    void updateFactory(Context context, Map<String, Object> param);
    void addFactory(Context context, Map<String, Object> param);
}
