package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * All operations take the caller's Context first; the list loaders also take paging and
 * filters.
 */
public interface ChartPresenter extends BasePresenter {
    void getCondition(Context context);
    void attrList(Context context,int attrType);
    void attrAdd(Context context,int attrType, String attrName);
    void attrDel(Context context,int attrId, int attrType);
    /**
     * Unlike specsAttrList, the ids of the checked items and the product id are passed as well.
     */
    void specsAttrCheck(Context context,int type, List<Integer> ids, int productId);
    void specsAttrList(Context context, int type);
    /**
     * Same parameter list and order as prodList below, but shows the loading progress dialog.
     * Several adjacent Strings mean a swapped argument still compiles.
     */
    void prodListWithProgress(Context context,
                       int currentPage,
                        int pageSize,
                       String productName,
                       String providerId,
                       String order,
                       String state,
                       String unitId,
                       List<Integer> attrIds,
                       String productId,
                       long merchantId);

    /**
     * Only type and attrName go into the request; specsAttrId is not sent.
     */
    void specsAttrAdd(Context context,int type, int specsAttrId,String attrName);
    void prodList(Context context,int currentPage,
                        int pageSize,
                        String productName,
                        String providerId,
                        String order,
                        String state,
                        String unitId,
                        List<Integer> attrIds,
                        String productId,
                        long merchantId);
    void batchStock(Context context,Map<String, Object> param);
    void batchPrice(Context context,Map<String, Object> param);
    void batchUpperOrLower(Context context,Map<String, Object> param);
    /**
     * Takes a single int, the specsAttrId.
     */
    void specsAttrDel(Context context, int specsAttrId);
}
