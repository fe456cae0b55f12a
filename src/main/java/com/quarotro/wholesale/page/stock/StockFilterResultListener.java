/*
 * Handles the stock filter drawer's callbacks on the stock list screen. Confirm closes and locks
 * the drawer and rebuilds typeIds from the fragment's own filterItems, not the list passed in. It
 * then flags a list reset, goes back to page 1 and calls loadStockList.
 */
package com.quarotro.wholesale.page.stock;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.widget.filter.FilterGroupItem;
import com.quarotro.wholesale.widget.filter.ProductFilterManager;

import java.util.List;

/**
 * The stock filter drawer: confirm filters the list by every picked attribute (selectType 1)
 * and reloads from page 1.
 */
class StockFilterResultListener implements ProductFilterManager.OnTxtBtnsFlowClickListener {
    final StockZlFragment fragment;

    StockFilterResultListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void allClick(int position) {
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and stops swipe gestures from opening it.
        fragment.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void confirm(List<FilterGroupItem> items, boolean isNeedSort) {
        fragment.drawerLayout.closeDrawer(Gravity.RIGHT);
        fragment.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Cleared first so attributes no longer picked drop out of the next query.
        fragment.typeIds.clear();
        for (FilterGroupItem group : fragment.filterItems) {
            for (Object item : group.getDataBeanList()) {
                // Each data bean is cast to FliterItemBean; any other type throws
                // ClassCastException.
                if (((FliterItemBean) item).getSelectType() == 1) {
                    fragment.typeIds.add(((FliterItemBean) item).getAttrID());
                }
            }
        }
        // Both fields are set before loadStockList so the request starts at page 1 and replaces
        // the rows.
        fragment.resetList = true;
        fragment.pageNo = 1;
        fragment.loadStockList();
    }
}
