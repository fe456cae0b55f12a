package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

/**
 * Account operations. Lookups take a String code, and writes take a parameter map.
 */
public interface AccountPresenter  extends BasePresenter {

    void saveAccount(Context context, Map<String, Object> param);
    void removeAccount(Context context, String code);
    void queryAccount(Context context, String name);
    void editAccount(Context context, Map<String, Object> param);
    /**
     * The first nine parameters match loadAccountPage. After them come order, then paytype, then
     * _time, the reverse of StockPresenter.loadStockRecords.
     */
    void loadAccountRecords(Context context, int page,int pageSize,String startDate, String endDate, String shopNames, String codes, String productName, String orderName, String order, String paytype, long _time);
    void loadAccountPage(Context context, int page,int pageSize,String startDate, String endDate, String shopNames, String codes, String productName, String orderName);
    void loadAccounts(Context context);
    void resetAccount(Context context);
    void checkAccount(Context context, String code);
    //显示指定时间区间的
    void loadAccountByDate(Context context, String startDate, String endDate, int status);
    /**
     * The flag is passed as falg along with the account code and a comment.
     * StockPresenter.setStockFlag has the same shape.
     */
    void setAccountFlag(Context context, boolean falg, String code, String comment);
    void addAccount(Context context, Map<String, Object> param);
    void searchAccount(Context context, String searchName);
    void updateAccountName(Context context, String code, String shopName);
    void deleteAccount(Context context,String code);
    void clearAccounts(Context context);
    void submitAccount(Context context, Map<String, Object> param);
}
