/*
 * Applies the filter drawer's choices to SaleOrderListFragment's order query, and both reset and
 * search reload from page 1 with refreshing set. A reset restores default values, and a search
 * reads values from the drawer groups by header label. A child selection asks the presenter for
 * conditions for that child, and the factory entry opens SelectCustomFragment for a result.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.widget.filter.FilterDrawer;
import com.quarotro.wholesale.widget.filter.model.ExpandableGroup;
import com.quarotro.wholesale.widget.filter.model.FilterChild;
import com.quarotro.wholesale.widget.filter.model.FilterHeader;

import java.util.List;

class SaleOrderFilterListener implements FilterDrawer.FilterCallback {

    final SaleOrderListFragment fragment;

    SaleOrderFilterListener(SaleOrderListFragment host) {
        this.fragment = host;
    }

    @Override
    public void onReset() {
        // The shop filter falls back to the fragment's own merchant id and the order status to
        // "0", not to empty.
        fragment.merchantIdFilter = fragment.merchantId;
        fragment.customerId = "";
        fragment.orderStatus = "0";
        fragment.invoiceNo = "";
        fragment.productName = "";
        fragment.remark = "";
        fragment.orderNumber = "";
        fragment.pageNo = 1;
        fragment.refreshing = true;
        // Blanks the factory name held by the shared FilterDrawer instance.
        FilterDrawer.getInstance().setFactoryName("");
        fragment.requestOrders();
        FilterDrawer.getInstance().closeDrawer(fragment.drawerLayout);
    }

    @Override
    public void onChildSelected(FilterChild child) {
        // pendingFilterLoad is set before getAppCondition is called with the child's id as a
        // string.
        fragment.pendingFilterLoad = true;
        fragment.presenter.getAppCondition(fragment.context, "" + child.id);
    }

    @Override
    public void onSearch(List<ExpandableGroup<FilterHeader, FilterChild>> filterGroups) {
        for (int i = 0; i < filterGroups.size(); i++) {
            ExpandableGroup<FilterHeader, FilterChild> group = filterGroups.get(i);
            FilterHeader header = group.getHeader();
            // Each known label fills one field, and a group with no selected non-zero child resets
            // its field. Fields without a matching group, such as customerId and invoiceNo, keep
            // their earlier values.
            if (header.label.equals("店员")) {
                fragment.remark = "";
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.remark = "" + child.id;
                    }
                }
            } else if (header.label.equals("状态")) {
                // Status falls back to "0" rather than to an empty string.
                fragment.orderStatus = "0";
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.orderStatus = "" + child.id;
                    }
                }
            } else if (header.label.equals("结清状态")) {
                fragment.orderNumber = "";
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.orderNumber = "" + child.id;
                    }
                }
            } else if (header.label.equals("支付方式")) {
                fragment.productName = "";
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.productName = "" + child.id;
                    }
                }
            } else if (header.label.equals("店铺")) {
                // The shop group works differently: the first selected child wins even when its id
                // is 0, and 0L means no child is selected.
                fragment.merchantIdFilter = 0L;
                for (FilterChild child : group.getChildren()) {
                    if (child.selected) {
                        fragment.merchantIdFilter = child.id;
                        break;
                    }
                }
            }
        }
        FilterDrawer.getInstance().closeDrawer(fragment.drawerLayout);
        fragment.pageNo = 1;
        fragment.refreshing = true;
        fragment.requestOrders();
    }

    @Override
    public void onFactoryClick() {
        fragment.startForResult(SelectCustomFragment.newInstance(), 0);
    }
}
