/*
 * Every method takes the caller's Context first. The lookups take a single String id or code, and
 * the list loaders take paging and String filters. The writes, such as saving, deleting and adding
 * a customer, take a String-to-Object map.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

/**
 * Requests of the sale screens. Some take an id and others a code, so check which key each method
 * expects.
 */
public interface StockPresenter extends BasePresenter {
    void getSaleFlatList(Context context, String customerId);
    void saveSalesPendingOrder(Context context, Map<String, Object> param);
    /**
     * Sends barCodeSign, productCodeOrBar and customerId, while findProductsSingle below also sends a productId.
     */
    void findProducts(Context context, boolean barCodeSign,String productCodeOrBar,String customerId);
    void deleteSaleOrder(Context context, Map<String, Object> param);
    void getSaleOrderDetail(Context context, String salesOrderId);
    void getProductCondition(Context context);
    void getSalesProducts(Context context,int page,int pageSize,String customerId, String productName, String attrIds, String order, String state, String unitId);
    /**
     * There are thirteen parameters, with page and pageSize as ints and merchantId a long. The
     * eight Strings between them can be swapped without a compile error.
     */
    void getSaleOrders(Context context,int page,int pageSize,String customerId, String state, String closing, String salesOrderNo, String startTime, String endTime, String payType,String storeEmpId,long merchantId);
    void getSalesPendingOrders(Context context);
    void getSalesPendingDetail(Context context, String salesId);
    void pushPrintMessage(Context context, String merchantId, String data, int type);
    /**
     * Same as findProducts with productId added last, and both customerId and productId are
     * Strings.
     */
    void findProductsSingle(Context context, boolean barCodeSign, String productCodeOrBar, String customerId, String productId);
    void getAppCondition(Context context, String merchantId);
    /**
     * productIds is one String, so several ids travel joined inside it rather than as a list.
     */
    void getProductInfoList(Context context, String customerId, String productIds);
    void getSaleFlatDetail(Context context, String salesId);
    void getStoreDetail(Context context);
    void saveSalesOrder(Context context, Map<String, Object> param);
    void searchCustomersByName(Context context, String customerName);
    void printOrder(Context context, String salesOrderId);

    void addCustomer(Context context, Map<String, Object> param);
}
