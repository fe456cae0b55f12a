package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

/**
 * The current store: its detail and its update.
 */
public interface StorePresenter extends BasePresenter {
    void requestStoreDetail(Context context);

    void loadStoreDetail(Context context);

    void updateStore(Context context, Map<String, Object> param);
}
