package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

/**
 * Stock screens: filters, stock list, warnings, stock per SKU, stock flow and product look-up.
 */
public interface InventoryDetailsPresenter extends BasePresenter {
    void loadFilters(Context context);

    void loadStockPage(Context context, int pageNumber, int pageSize, String searchParam, long filterDate);

    void loadStockByFilter(Context context, int pageNumber, int pageSize, String searchParam, String filterDate, String goodsId, String storeId, String earitem, String color, String modelID, long typeid);

    void submitStock(Context context, int pageIndex, int pageSize, String billno, String str, String StartDate, String EndDate, String StoreID, String WorkerID, String GoodsID, String Klid, String CustomerTypeId, String CustomerID, long bcnumber);

    void loadStockDetails(Context context, String date, String number, long id);

    void loadProductInfo(Context context, boolean billno, String number);

    void loadStockList(Context context, int page, int rows, String goodsid, String goodsname, String stockId, String flower, String size, String kl, String yl, String flowerId, long searchTime);
}
