/*
 * Turns the drawer's confirmation into a new list query. It closes and locks the drawer, rebuilds
 * the fragment's selectedFilterIds from the selected items, resets paging and requests the list.
 */
package com.quarotro.wholesale.page.product;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.widget.filter.FilterGroupItem;
import com.quarotro.wholesale.widget.filter.ProductFilterManager;

import java.util.List;

/**
 * Filter drawer of the legacy product list: confirm closes it, takes the picked attribute ids
 * (selectType 1) as the filter and reloads page 1.
 */
class FilterDrawerCallback implements ProductFilterManager.OnTxtBtnsFlowClickListener {
    final ProductFragment fragment;

    FilterDrawerCallback(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void allClick(int position) {
        // Only locks the drawer closed; position is ignored.
        fragment.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void confirm(List<FilterGroupItem> items, boolean isNeedSort) {
        fragment.drawerLayout.closeDrawer(Gravity.RIGHT);
        fragment.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Cleared first, so ids chosen at an earlier confirm do not linger. For example, items
        // with selectType 1, 0, 1 leave two ids.
        fragment.selectedFilterIds.clear();
        for (FilterGroupItem group : items) {
            for (FliterItemBean item : group.getDataBeanList()) {
                if (item.getSelectType() == 1) {
                    fragment.selectedFilterIds.add(item.getAttrID());
                }
            }
        }
        // A new filter restarts at page 1, and needReload is set before the request is made.
        fragment.pageNo = 1;
        fragment.needReload = true;
        fragment.requestProductList();
    }
}
