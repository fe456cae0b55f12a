/*
 * Turns actions in the FilterDrawer into the order list fragment's query fields and reloads the
 * list. Reset and search both rewrite fields on PurchaseOrderListFragment, set pageNo to 1 and
 * refreshing to true, then call requestOrders, so the fragment's request reads these fields
 * directly. Picking a store child asks the presenter for that store's conditions instead. The
 * factory entry opens SelectFactoryFragment only when providerViewPerm is 0.
 */
package com.quarotro.wholesale.page.purchase;

import com.quarotro.wholesale.widget.filter.FilterDrawer;
import com.quarotro.wholesale.widget.filter.model.ExpandableGroup;
import com.quarotro.wholesale.widget.filter.model.FilterChild;
import com.quarotro.wholesale.widget.filter.model.FilterHeader;

import java.util.List;

/**
 * 采购单筛选监听器
 * 处理筛选确认、重置等操作的回调
 */
class PurchaseOrderFilterListener implements FilterDrawer.FilterCallback {
    final PurchaseOrderListFragment fragment;

    PurchaseOrderFilterListener(PurchaseOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReset() {
        // 重置筛选条件
        fragment.userMerchantId = fragment.merchantId;
        fragment.providerId = "";
        fragment.payStatus = "0";
        fragment.orderState = "";
        fragment.productName = "";
        fragment.customerName = "";
        fragment.keyword = "";
        fragment.pageNo = 1;
        fragment.refreshing = true;
        // The drawer's factory name is cleared as well, matching the emptied providerId. The
        // request is sent before the drawer closes.
        FilterDrawer.getInstance().setFactoryName("");
        fragment.requestOrders();
        FilterDrawer.getInstance().closeDrawer(fragment.drawerLayout);
    }

    /**
     * Marks a filter as pending and asks for the filter conditions of the picked store (207), which
     * rebuild the open drawer.
     */
    @Override
    public void onChildSelected(FilterChild child) {
        fragment.filterPending = true;
        fragment.presenter.getAppCondition(fragment.context, "" + child.id);
    }

    @Override
    public void onSearch(List<ExpandableGroup<FilterHeader, FilterChild>> groups) {
        // Each group is matched by its exact header title. Groups with any other title leave their
        // fields unchanged.
        for (int i = 0; i < groups.size(); i++) {
            ExpandableGroup<FilterHeader, FilterChild> group = groups.get(i);
            FilterHeader header = group.getHeader();
            if (header.title.equals("店员")) {
                fragment.customerName = "";
                // There is no break, so the last selected child with a non-zero id wins. With ids
                // 0, 3 and 5, and both 3 and 5 selected, customerName becomes "5". If only id 0 is
                // selected, it stays empty.
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.customerName = "" + child.id;
                    }
                }
            } else if (header.title.equals("状态")) {
                fragment.payStatus = "0";
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.payStatus = "" + child.id;
                    }
                }
            } else if (header.title.equals("结清状态")) {
                fragment.keyword = "";
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.keyword = "" + child.id;
                    }
                }
            } else if (header.title.equals("支付方式")) {
                fragment.productName = "";
                for (FilterChild child : group.getChildren()) {
                    if (child.selected && child.id != 0) {
                        fragment.productName = "" + child.id;
                    }
                }
            } else if (header.title.equals("店铺")) {
                // Unlike the other groups, the first selected store is taken and id 0 is accepted.
                // With nothing selected, userMerchantId stays 0.
                fragment.userMerchantId = 0L;
                for (FilterChild child : group.getChildren()) {
                    if (child.selected) {
                        fragment.userMerchantId = child.id;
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
        if (fragment.providerViewPerm == 0) {
            fragment.startFragment(com.quarotro.wholesale.page.purchase.SelectFactoryFragment.newInstance(), 0);
        } else {
            fragment.showCustomToast("您没有查看厂家权限，请联系店长添加");
        }
    }
}
