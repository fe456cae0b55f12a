/*
 * On load-more, advances the activity's pageIndex by one and then calls requestStaffList; the page
 * number is raised before the request starts.
 */
package com.quarotro.wholesale.page.mine;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class StaffLoadMoreListener implements LoadMoreListener {
    final StaffManagementActivity activity;

    StaffLoadMoreListener(StaffManagementActivity staffManagementActivity) {
        this.activity = staffManagementActivity;
    }

    @Override
    public void onLoadMore() {
        this.activity.pageIndex++;
        this.activity.requestStaffList();
    }
}
