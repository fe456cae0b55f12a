package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

public interface ReportPresenter extends BasePresenter {
    /**
     * Unlike the paged loaders, this takes no page or page size, only a type and String filters.
     */
    void loadReport(Context context, int reportType,
                    String date,
                    String shopName,
                    String productName,
                    String batchNo);
    void resetReport(Context context);
    /**
     * The id is a long here, while the export methods on other presenters take a String id.
     */
    void loadReportById(Context context, long id);

    void printReport(Context context, Map<String, Object> param);
    void exportReport(Context context, Map<String, Object> param);
}
