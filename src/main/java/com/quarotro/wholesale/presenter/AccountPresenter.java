package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

/**
 * Requests of the purchase screens. Lookups take a String code, and writes take a parameter map.
 */
public interface AccountPresenter  extends BasePresenter {

    void savePendingOrder(Context context, Map<String, Object> param);
    void getPurchaseOrderDetail(Context context, String purchaseOrderId);
    void getFlatList(Context context, String providerId);
    void deletePurchaseOrder(Context context, Map<String, Object> param);
    /**
     * Each parameter is sent as the query parameter of the same name (page as currentPage) to
     * /warehouse/purchase/invoice/list.
     */
    void getPurchaseOrders(Context context, int page,int pageSize,String providerId, String state, String closing, String purchaseId, String startTime, String endTime, String payType, String storeEmpId, long merchantId);
    void getSalesProducts(Context context, int page,int pageSize,String customerId, String productName, String attrIds, String order, String state, String unitId);
    void getProductCondition(Context context);
    void getPendingOrders(Context context);
    void getPendingOrderDetail(Context context, String pendOrderNo);
    //推送打印消息
    void pushPrintMessage(Context context, String merchantId, String msg, int msgType);
    /**
     * The scan flag is passed as barCodeSign along with the product code (or bar code) and id.
     * StockPresenter sends the same request, with a customerId as well.
     */
    void findProductsSingle(Context context, boolean barCodeSign, String productCodeOrBar, String productId);
    void addFactory(Context context, Map<String, Object> param);
    void getAppCondition(Context context, String merchantId);
    void searchFactory(Context context, String providerName, String state);
    void getFlatDetail(Context context,String flatAccountId);
    void getStoreDetail(Context context);
    void savePurchaseOrder(Context context, Map<String, Object> param);
}
