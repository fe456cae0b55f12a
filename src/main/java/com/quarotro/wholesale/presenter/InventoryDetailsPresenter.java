/*
 * Declares the stock requests a screen can make. Every method takes the calling Context and
 * returns void, so any result must be delivered back to the screen by the implementing class.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

/**
 * Stock screens: filters, stock list, warnings, stock per SKU, stock flow and product look-up.
 */
public interface InventoryDetailsPresenter extends BasePresenter {
    void loadFilters(Context context);

    /**
     * The paged requests take currentPage and pageSize ahead of their filters and a long
     * merchantId last.
     */
    void getEarlyWarningList(Context context, int currentPage, int pageSize, String type, long merchantId);

    /**
     * Filter values, ids included, are passed as Strings here, while merchantId is a long.
     */
    void getStockDetailList(Context context, int currentPage, int pageSize, String productId, String providerId, String flowState, String attrIds, String order, String state, String unitId, long merchantId);

    void getStockFlowList(Context context, int currentPage, int pageSize, String conditionId, String providerId, String customerId, String productId, String barcode, String startTime, String endTime, String purOrSalesNo, String size, String colour, long merchantId);

    void loadStockDetails(Context context, String productId, String filterZero, long merchantId);

    /**
     * Unlike the other methods, this one takes no merchantId.
     */
    void loadProductInfo(Context context, boolean barCodeSign, String productCodeOrBar);

    void getStockPreviewList(Context context, int currentPage, int pageSize, String productId, String providerId, String flowState, String keyword, String attrIds, String order, String state, String unitId, long merchantId);
}
