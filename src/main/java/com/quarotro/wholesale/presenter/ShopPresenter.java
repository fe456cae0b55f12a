package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

public interface ShopPresenter extends BasePresenter {
    /**
     * status is an int here, but loadShopPage takes status as a String.
     */
    void loadShops(Context context, int status, String shopName, String startDate);

    void loadShopDetail(Context context, String shopName, String  startDate,String endDate,String groupStatus,String type,String shopDetails);
    void loadShopRecords(Context context,String status, String  startDate, String endDate,String groupStatus,String type);

    /**
     * Takes only a date range and an int paymentType, with no shop name.
     */
    void saveShop(Context context, String  startDate, String endDate, int paymentType);
    void checkShop(Context context, String  startDate, String endDate);
    /**
     * status, groupStatus and type are all Strings. Their order follows loadShopDetail after the
     * leading status.
     */
    void loadShopPage(Context context, int status, String shopName, String  startDate, String endDate);

    void removeShop(Context context, String  startDate, String endDate);

    void resetShop(Context context);
    void printShop(Context context,Map<String, Object> param);

    void exportShop(Context context, String id);

    void confirmShop(Context context, String code);

    void searchShop(Context context, String shopName, String  startDate, String endDate);


}
