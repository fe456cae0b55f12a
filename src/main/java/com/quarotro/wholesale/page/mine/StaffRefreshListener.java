/*
 * A pull-to-refresh sets pageIndex back to 1 and requests the staff list again, so paging restarts
 * from the first page instead of continuing.
 */
package com.quarotro.wholesale.page.mine;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class StaffRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StaffManagementActivity activity;

    StaffRefreshListener(StaffManagementActivity staffManagementActivity) {
        this.activity = staffManagementActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.pageIndex = 1;
        this.activity.requestStaffList();
    }
}
