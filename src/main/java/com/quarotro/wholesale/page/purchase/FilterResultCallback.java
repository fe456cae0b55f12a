/*
 * Applies the filter drawer to PurchaseNewFragment: a reset clears all filters, and a search
 * rebuilds them from the selected children. Both paths then return paging to the first page, clear
 * the query key, call requestPurchaseList and close the drawer.
 */
package com.quarotro.wholesale.page.purchase;

import com.quarotro.wholesale.widget.filter.model.ExpandableGroup;
import com.quarotro.wholesale.widget.filter.model.FilterChild;
import com.quarotro.wholesale.widget.filter.model.FilterHeader;
import com.quarotro.wholesale.widget.filter.FilterDrawer;

import java.util.List;

class FilterResultCallback implements FilterDrawer.FilterCallback {
    final PurchaseNewFragment fragment;

    FilterResultCallback(PurchaseNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Here the drawer closes after the request is started; onSearch closes it first.
     */
    @Override
    public void onReset() {
        this.fragment.searchCategoryId = "";
        this.fragment.brandId = "";
        this.fragment.sortType = "";
        this.fragment.selectedIds.clear();
        this.fragment.pageNum = 1;
        this.fragment.loadingMore = false;
        this.fragment.queryKey = "";
        this.fragment.firstPage = true;
        this.fragment.requestPurchaseList();
        FilterDrawer.getInstance().closeDrawer(this.fragment.drawerLayout);
    }

    @Override
    public void onSearch(List<ExpandableGroup<FilterHeader, FilterChild>> groups) {
        // Cleared first so ids from an earlier search do not carry over. Each single-value field
        // is cleared only in its own branch, so it keeps its old value when its group is missing
        // from groups.
        this.fragment.selectedIds.clear();

        for (int index = 0; index < groups.size(); index++) {
            ExpandableGroup<FilterHeader, FilterChild> group = groups.get(index);
            FilterHeader header = group.getHeader();
            // Groups are matched by header title: this title sets sortType, the next sets
            // searchCategoryId and the third sets brandId. In each group the last selected child
            // with a non-zero id wins. For example, children 0 and 7 both selected give "7", while
            // only child 0 selected gives an empty string.
            if (header.title.equals("单位")) {
                this.fragment.sortType = "";
                List<FilterChild> items = group.getChildren();
                for (FilterChild child : items) {
                    if (child.selected && child.id != 0) {
                        this.fragment.sortType = "" + child.id;
                    }
                }
            } else if (header.title.equals("排序")) {
                this.fragment.searchCategoryId = "";
                List<FilterChild> items = group.getChildren();
                for (FilterChild child : items) {
                    if (child.selected && child.id != 0) {
                        this.fragment.searchCategoryId = "" + child.id;
                    }
                }
            } else if (header.title.equals("状态")) {
                this.fragment.brandId = "";
                List<FilterChild> items = group.getChildren();
                for (FilterChild child : items) {
                    if (child.selected && child.id != 0) {
                        this.fragment.brandId = "" + child.id;
                    }
                }
            } else {
                // Any other group adds every selected non-zero id to selectedIds, so several
                // values can apply together.
                List<FilterChild> items = group.getChildren();
                for (FilterChild child : items) {
                    if (child.id != 0) {
                        if (child.selected) {
                            this.fragment.selectedIds.add(child.id);
                        }
                    }
                }
            }
        }

        FilterDrawer.getInstance().closeDrawer(this.fragment.drawerLayout);

        this.fragment.pageNum = 1;
        this.fragment.loadingMore = false;
        this.fragment.queryKey = "";
        this.fragment.firstPage = true;
        this.fragment.requestPurchaseList();
    }
}
