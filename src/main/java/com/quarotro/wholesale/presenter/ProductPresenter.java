/*
 * Declares the product tab's requests. Each method takes the calling Context and returns void, so
 * whatever a request produces must reach the screen through the implementation.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * Products of the product tab: list and search, filters, suppliers, add product, add supplier and
 * the batch on/off-shelf action.
 */
public interface ProductPresenter extends BasePresenter {
    void getProductList(Context context, int page, int pageSize, String productName, String providerId, String order,
                        String state, String unitId, List<Integer> attrIds, String productId);

    /**
     * Takes exactly the same parameters as getProductList, so callers choose between the two by
     * name alone.
     */
    void searchProduct(Context context, int page, int pageSize, String productName, String providerId, String order,
                       String state, String unitId, List<Integer> attrIds, String productId);

    void getFilterOptions(Context context);

    void searchFactory(Context context, int page, int pageSize, String providerName, String state);

    /**
     * These write methods take their fields in one Map<String, Object>, so key names and value
     * types are not checked at compile time.
     */
    void batchUpperOrLower(Context context, Map<String, Object> param);

    void submitProduct(Context context, Map<String, Object> param);

    void addFactory(Context context, Map<String, Object> param);
}
