package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

public interface SummaryPresenter extends BasePresenter {
    void saveSummary(Context context, Map<String, Object> param);
    /**
     * payType and payTime are ints here, while the Account and Stock paytype filters are Strings.
     */
    void loadSummary(Context context, int payType, int payTime,String shopName,long _time);
    void submitSummary(Context context, Map<String, Object> param);
}
