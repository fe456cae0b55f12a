/*
 * Reacts to the flow filter drawer. Both callbacks leave the drawer locked closed, and confirm
 * also rebuilds flowCategory from the fragment's filter groups before searching.
 */
package com.quarotro.wholesale.page.stock;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.widget.filter.FilterGroupItem;
import com.quarotro.wholesale.widget.filter.ProductFilterManager;

import java.util.List;

/**
 * The flow filter drawer: confirm sends the picked flow type as the flow list's conditionId and
 * searches again.
 */
class FlowFilterResultListener implements ProductFilterManager.OnTxtBtnsFlowClickListener {
    final StockZlFragment fragment;

    FlowFilterResultListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void allClick(int position) {
        fragment.flowDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void confirm(List<FilterGroupItem> items, boolean isNeedSort) {
        fragment.flowDrawerLayout.closeDrawer(Gravity.RIGHT);
        fragment.flowDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Reset first, so when no item is selected the search runs with an empty category.
        fragment.flowCategory = "";
        // Scans the fragment's filterItems, not the items argument. If several items have
        // selectType 1, the last one in group order wins: with selected items in groups A then B,
        // B's id is used.
        for (FilterGroupItem group : fragment.filterItems) {
            for (Object item : group.getDataBeanList()) {
                // Only items whose selectType is 1 count as picked.
                if (((FliterItemBean) item).getSelectType() == 1) {
                    fragment.flowCategory = ((FliterItemBean) item).getAttrID() + "";
                }
            }
        }
        fragment.searchFlow();
    }
}
