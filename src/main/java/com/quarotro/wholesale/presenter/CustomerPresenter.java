/*
 * Every method takes the caller's Context first. The writes take a String-to-Object map, and the
 * loaders take paging, filters and a long merchantId.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

public interface CustomerPresenter extends BasePresenter {
    void loadCondition(Context context);
    /**
     * Here the third parameter, customerId, is an int, while FactoryPresenter.loadAccountDetail takes
     * its third, providerId, as a String.
     */
    void loadDetail(Context context, int page, int pageSize, int customerId, String state, String startTime, String endTime, long merchantId);
    /**
     * updateCustomer and addCustomer take an untyped map, so the compiler checks none of the keys
     * the caller puts in.
     */
    void updateCustomer(Context context, Map<String, Object> param);
    void addCustomer(Context context, Map<String, Object> param);
    void searchCustomer(Context context, String customerName, String type);
    void loadCustomerList(Context context, int page, int pageSize, String customerId,
                          String customerName, String price, String state, String order,
                          String balance, long merchantId);
}
