package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * All operations take the caller's Context first; the list loaders also take paging and date
 * filters.
 */
public interface ChartPresenter extends BasePresenter {
    void loadCharts(Context context);
    void loadChartByType(Context context,int type);
    void loadChartByName(Context context,int type, String name);
    void loadChartRange(Context context,int startIndex, int endIndex);
    /**
     * Unlike loadChartRange, the end bound is a list of integers, and an extra int flag is passed.
     */
    void loadChartFilter(Context context,int startIndex, List<Integer> endIndex, int flag);
    void loadChartSummary(Context context, int id);
    /**
     * Same parameter list and order as loadChartCodes below. Several adjacent Strings mean a
     * swapped argument still compiles.
     */
    void submitProduct(Context context,
                       int page,
                        int pageSize,
                       String startDate,
                       String endDate,
                       String shopName,
                       String productName,
                       String declaryCode,
                       List<Integer> hiresCode,
                       String startCode,
                       long _time);

    /**
     * Same start and end indexes as loadChartRange, plus a shop name filter.
     */
    void loadChartShop(Context context,int startIndex, int endIndex,String shopName);
    void loadChartCodes(Context context,int page,
                        int pagesize,
                        String startDate,
                        String endDate,
                        String shopName,
                        String productName,
                        String declaryCode,
                        List<Integer> hiresCode,
                        String startCode,
                        long _time);
    void addChart(Context context,Map<String, Object> param);
    void updateChart(Context context,Map<String, Object> param);
    void saveChart(Context context,Map<String, Object> param);
    /**
     * Takes a single int, named expendId here.
     */
    void deleteChart(Context context, int expendId);
}
