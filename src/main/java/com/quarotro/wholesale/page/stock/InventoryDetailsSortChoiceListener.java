/*
 * Turns the sort option picked in StockSortDialog into InventoryDetailsActivity's productFilter
 * and then reloads. Type 0 clears the filter, and types 1 to 6 each become one key/value
 * StockJsonBean that Gson writes out as a one-element JSON array.
 */
package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.bean.StockJsonBean;
import com.quarotro.wholesale.page.stock.dialog.StockSortDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class InventoryDetailsSortChoiceListener implements StockSortDialog.SortSelectListener {
    final InventoryDetailsSortClickListener clickListener;

    InventoryDetailsSortChoiceListener(InventoryDetailsSortClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSortSelected(int type) {
        // viewMode is stored even for an unknown type, and the next dialog opens preselected on
        // it.
        clickListener.activity.viewMode = type;
        List<StockJsonBean> stockJsonList = new ArrayList<>();
        StockJsonBean jsonBean = new StockJsonBean();
        // Mapping: 1 and 2 are stockOrder desc and asc, 3 and 4 newOrOldOrder asc and desc, 5 and
        // 6 burstOrStagnationOrder desc and asc.
        switch (clickListener.activity.viewMode) {
            case 0:
                clickListener.activity.productFilter = "";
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
                jsonBean.setValue("asc");
                stockJsonList.add(jsonBean);
                break;
            case 4:
                jsonBean.setKey("newOrOldOrder");
                jsonBean.setValue("desc");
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
        // A type outside 0 to 6 adds nothing, so productFilter keeps its previous value. Example:
        // type 2 yields one bean, stockOrder with asc, whose JSON replaces the filter.
        if (stockJsonList.size() > 0) {
            clickListener.activity.productFilter = new Gson().toJson(stockJsonList);
        }
        // reloadData runs for every type, including 0 and unknown ones.
        clickListener.activity.reloadData();
    }
}
