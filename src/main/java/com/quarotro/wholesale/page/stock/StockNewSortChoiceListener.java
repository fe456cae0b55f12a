/*
 * Turns the sort option picked in StockSortDialog into StockNewFragment's extraFilter and restarts
 * the list. Type 0 clears the filter, and types 1 to 6 each build one key/value StockJsonBean that
 * Gson serializes as a one-element JSON array.
 */
package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.bean.StockJsonBean;
import com.quarotro.wholesale.page.stock.dialog.StockSortDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class StockNewSortChoiceListener implements StockSortDialog.SortSelectListener {
    final StockNewSortClickListener clickListener;

    StockNewSortChoiceListener(StockNewSortClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSortSelected(int type) {
        // sortMode is stored even for an unknown type, so the next dialog opens preselected on it.
        clickListener.fragment.sortMode = type;
        List<StockJsonBean> stockJsonList = new ArrayList<>();
        StockJsonBean jsonBean = new StockJsonBean();
        // Mapping: 1 and 2 are stockOrder desc and asc, 3 and 4 newOrOldOrder desc and asc, 5 and
        // 6 burstOrStagnationOrder desc and asc.
        switch (clickListener.fragment.sortMode) {
            case 0:
                clickListener.fragment.extraFilter = "";
                break;
            case 1:
                jsonBean.setKey("stockOrder");
                jsonBean.setValue("desc");
                stockJsonList.add(jsonBean);
                break;
            case 2:
                jsonBean.setKey("stockOrder");
                jsonBean.setValue("asc");
                stockJsonList.add(jsonBean);
                break;
            case 3:
                jsonBean.setKey("newOrOldOrder");
                jsonBean.setValue("desc");
                stockJsonList.add(jsonBean);
                break;
            case 4:
                jsonBean.setKey("newOrOldOrder");
                jsonBean.setValue("asc");
                stockJsonList.add(jsonBean);
                break;
            case 5:
                jsonBean.setKey("burstOrStagnationOrder");
                jsonBean.setValue("desc");
                stockJsonList.add(jsonBean);
                break;
            case 6:
                jsonBean.setKey("burstOrStagnationOrder");
                jsonBean.setValue("asc");
                stockJsonList.add(jsonBean);
                break;
        }
        // An unknown type leaves the list empty, so extraFilter keeps its old value. Example: type
        // 5 yields one bean, burstOrStagnationOrder with desc, whose JSON becomes the filter.
        if (stockJsonList.size() > 0) {
            clickListener.fragment.extraFilter = new Gson().toJson(stockJsonList);
        }
        // refreshFromStart runs for every type, including 0 and unknown ones.
        clickListener.fragment.refreshFromStart();
    }
}
