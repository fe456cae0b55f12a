package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

/**
 * Stock operations. Some take an id and others a code, so check which key each method expects.
 */
public interface StockPresenter extends BasePresenter {
    void queryStock(Context context, String name);
    void saveStock(Context context, Map<String, Object> param);
    /**
     * Keyed by id and takes an extra type, while setStockFlag below is keyed by code.
     */
    void setStockEnabled(Context context, boolean flag,String id,String comment);
    void editStock(Context context, Map<String, Object> param);
    void removeStock(Context context, String id);
    void loadStock(Context context);
    void loadStockPage(Context context,int page,int pageSize,String startDate, String endDate, String shopNames, String codes, String productName, String orderName);
    /**
     * Here paytype comes before order, the opposite of AccountPresenter.loadAccountRecords. Both
     * are Strings, so a swap compiles silently.
     */
    void loadStockRecords(Context context,int page,int pageSize,String startDate, String endDate, String shopNames, String codes, String productName, String orderName, String paytype,String order,long _time);
    void resetStock(Context context);
    void checkStock(Context context, String code);
    void loadStockByDate(Context context, String startDate, String endDate, int status);
    void setStockFlag(Context context, boolean falg, String code, String comment, String type);
    void searchStock(Context context, String searchName);
    void queryStockRange(Context context, String startDate, String endDate);
    void deleteStock(Context context, String code);
    void clearStock(Context context);
    void confirmStock(Context context, Map<String, Object> param);
    void exportStock(Context context, String id);
    void printStock(Context context, String id);

    void submitStock(Context context, Map<String, Object> param);
}
