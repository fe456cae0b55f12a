/*
 * Declares the supplier requests; every method returns void and takes a Context first, so results
 * must reach the screen by another route, as FactoryAccountPresenterImpl does through its view.
 */
package com.quarotro.wholesale.contract;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

/**
 * Suppliers of the account tab: list and search, add and update, supplier accounts and their
 * detail.
 */
public interface FactoryAccountPresenter extends BasePresenter {
    void getFactoryList(Context context, int page, int pageSize, String providerName, String state);

    /**
     * Unpaged form; FactoryAccountPresenterImpl asks for page 1 of 100 rows and reports under a
     * separate code.
     */
    void searchFactory(Context context, String providerName, String state);

    void searchFactory(Context context, int page, int pageSize, String providerName, String state);

    void addFactory(Context context, Map<String, Object> param);

    void updateFactory(Context context, Map<String, Object> param);

    void getFactoryAccountList(Context context, int page, int pageSize, String providerName, String state, String account);

    void getFactoryAccountDetail(Context context, int page, int pageSize, String providerId, String state, String startTime, String endTime);
}
