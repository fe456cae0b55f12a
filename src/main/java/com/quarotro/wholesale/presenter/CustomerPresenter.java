package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

/**
 * All operations take the caller's Context first; loadCustomerList's parameters match
 * CustomerApi.fetchCustomerList in order.
 */
public interface CustomerPresenter extends BasePresenter {
    void loadCondition(Context context);
    /**
     * Here type is an int, while FactoryPresenter.loadAccountDetail takes its type as a String.
     */
    void loadDetail(Context context, int type, int page, int pagesize, String startTime, String endTime, String keyword, long random);
    void updateCustomer(Context context, Map<String, Object> param);
    void addCustomer(Context context, Map<String, Object> param);
    void searchCustomer(Context context, String keyword, String big);
    void loadCustomerList(Context context, int page, int pageSize, String startTime,
                          String endTime, String keyword, String big, String orderName,
                          String order, long _time);
}
