/*
 * Opens ModifyStaffActivity for the tapped staff row. The row's StaffBean is passed inside a
 * nested Bundle under the key "bundle", and the activity is started for a result with request code
 * 0.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class StaffItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final StaffManagementActivity activity;

    StaffItemClickListener(StaffManagementActivity staffManagementActivity) {
        this.activity = staffManagementActivity;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position indexes the activity's staffList directly, so that list must line up with the
        // adapter's rows.
        StaffBean staffBean = (StaffBean) this.activity.staffList.get(position);
        Intent intent = new Intent(this.activity, ModifyStaffActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("staffBean", staffBean);
        intent.putExtra("bundle", bundle);
        this.activity.startActivityForResult(intent, 0);
    }
}
