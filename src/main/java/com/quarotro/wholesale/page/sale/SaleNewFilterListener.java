/*
 * Applies the filter drawer's choices to SaleNewFragment's product query. A reset clears every
 * filter field and the text search, while a search rebuilds the fields from the drawer groups.
 * Both go back to page 1, set isRefresh and call loadSaleProducts. A reset loads before closing
 * the drawer, while a search closes the drawer first.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.widget.filter.FilterDrawer;
import com.quarotro.wholesale.widget.filter.model.ExpandableGroup;
import com.quarotro.wholesale.widget.filter.model.FilterChild;
import com.quarotro.wholesale.widget.filter.model.FilterHeader;

import java.util.List;

class SaleNewFilterListener implements FilterDrawer.FilterCallback {

    final SaleNewFragment fragment;

    SaleNewFilterListener(SaleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReset() {
        fragment.categoryId = "";
        fragment.brandId = "";
        fragment.sortType = "";
        fragment.selectedIds.clear();
        fragment.pageNum = 1;
        fragment.searchMode = false;
        fragment.searchKeyword = "";
        fragment.isRefresh = true;
        fragment.loadSaleProducts();
        FilterDrawer.getInstance().closeDrawer(fragment.drawerLayout);
    }

    @Override
    public void onSearch(List<ExpandableGroup<FilterHeader, FilterChild>> filterGroups) {
        // Cleared first so ids from an earlier search do not carry over; the three single-value
        // fields are reset group by group below.
        fragment.selectedIds.clear();
        for (int i = 0; i < filterGroups.size(); i++) {
            ExpandableGroup<FilterHeader, FilterChild> group = filterGroups.get(i);
            FilterHeader header = group.getHeader();
            // Three fixed header labels each fill one single-value field. If several children are
            // selected, the last one with a non-zero id wins, and id 0 leaves the field empty.
            if (header.label.equals("单位")) {
                fragment.sortType = "";
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.sortType = "" + child.id;
                    }
                }
            } else if (header.label.equals("排序")) {
                fragment.categoryId = "";
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.categoryId = "" + child.id;
                    }
                }
            } else if (header.label.equals("状态")) {
                fragment.brandId = "";
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.brandId = "" + child.id;
                    }
                }
            } else {
                // Any other group is multi-choice: every selected child with a non-zero id is
                // added to selectedIds.
                for (FilterChild child : group.getChildren()) {
                    if (child.id != 0 && child.selected) {
                        fragment.selectedIds.add(child.id);
                    }
                }
            }
        }
        FilterDrawer.getInstance().closeDrawer(fragment.drawerLayout);
        fragment.pageNum = 1;
        fragment.searchMode = false;
        // A filter search drops any text search.
        fragment.searchKeyword = "";
        fragment.isRefresh = true;
        fragment.loadSaleProducts();
    }
}
