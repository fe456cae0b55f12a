/*
 * Declares the requests behind the stock screens; each returns void and takes a Context first, so
 * a result must reach the screen by some route other than the call. Paged lists take page and
 * pageSize next, then filters as strings, including ids and start and end times. The writes,
 * namely saving, handling, zeroing and removing a stock check and changing a product's status,
 * take their body as a Map of named values.
 */
package com.quarotro.wholesale.contract;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

/**
 * Stock screens of the stock tab (overview, stock-taking, profit and loss): filters, product
 * look-up, stock lists, flow, warnings, suppliers, customers and stock-taking orders.
 */
public interface StockPresenter extends BasePresenter {
    void getProductFilter(Context context);

    void findProduct(Context context, boolean barCodeSign, String productCodeOrBar);

    void getStockCheckList(Context context, int page, int pageSize, String checkOrderNo, String checkStatus, String startTime, String endTime);

    void saveStockCheck(Context context, Map<String, Object> params);

    void noPdList(Context context, int page, int pageSize, String productCategoryId, String productNameOrCode, String startTime, String endTime);

    void getStockList(Context context, int page, int pageSize, String productId, String providerId, String unusedFlowState, String unusedKeyword, String attrIds, String order, String state, String unitId);

    void getFactoryList(Context context, int page, int pageSize, String providerName, String state);

    void khSearch(Context context, String customerName);

    void getStockNoticeList(Context context, int page, int pageSize, String type);

    void getStockFlowList(Context context, int page, int pageSize, String conditionId, String providerId, String customerId, String productId, String barcode, String startTime, String endTime, String purOrSalesNo, String size, String colour);

    void updateProductStatus(Context context, Map<String, Object> params);

    void getStockYkTableList(Context context, int page, int pageSize, String startTime, String endTime);

    void getStockYkTableDetial(Context context, int page, int pageSize, String checkOrderId, String productNameOrCode, String showDiff);

    void stockDetail(Context context, String productId);

    /**
     * Takes the getStockList filters in the same order, leaving out unusedKeyword.
     */
    void requestStockDetailList(Context context, int page, int pageSize, String productId, String providerId, String unusedFlowState, String attrIds, String order, String state, String unitId);

    void getCategoryProducts(Context context, String categoryId);

    void getProductSku(Context context, String productId);

    /**
     * Takes one stockCheckFlowId rather than an order number or order id, unlike the other
     * stock-check calls.
     */
    void getStockCheckDetail(Context context, String stockCheckFlowId);

    void handleStockCheck(Context context, Map<String, Object> params);

    void clearingZero(Context context, Map<String, Object> params);

    void removeStockCheck(Context context, Map<String, Object> params);

    /**
     * Keyed by checkOrderNo, the same string getStockCheckList filters on, whereas
     * getStockYkTableDetial takes a checkOrderId.
     */
    void exportStockCheck(Context context, String checkOrderNo);
}
