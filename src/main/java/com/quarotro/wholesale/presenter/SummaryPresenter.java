package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

public interface SummaryPresenter extends BasePresenter {
    void editStaff(Context context, Map<String, Object> param);
    /**
     * currentPage and pageSize are ints here, while the type filter is a String.
     */
    void getStaffList(Context context, int currentPage, int pageSize,String type,long merchantId);
    void addStaff(Context context, Map<String, Object> param);
}
