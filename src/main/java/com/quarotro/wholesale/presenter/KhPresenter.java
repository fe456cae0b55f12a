package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

/**
 * Customers (客户) of the account tab: filter conditions, list, search, add and edit.
 */
public interface KhPresenter extends BasePresenter {
    void loadFilterConditions(Context context);

    void loadCustomerList(Context context, int page, int pageSize, String customerId, String price, String state, String order, String balance);

    void searchCustomer(Context context, String customerName, String type);

    void addCustomer(Context context, Map<String, Object> param);

    void editCustomer(Context context, Map<String, Object> param);
}
