/*
 * Handles a click on a child view inside a staff row by offering to call that staff member. The
 * row's mobile number goes into a CallDialogFragment, which is shown with the tag callDialog.
 */
package com.quarotro.wholesale.page.mine;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.page.account.call.CallDialogFragment;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class StaffItemLongClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    final StaffManagementActivity activity;

    StaffItemLongClickListener(StaffManagementActivity staffManagementActivity) {
        this.activity = staffManagementActivity;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter<?, ?> baseRecyclerAdapter, View view, int position) {
        // position indexes the activity's staffList directly.
        StaffBean mStaffBean = (StaffBean) this.activity.staffList.get(position);
        String phone = mStaffBean.getMobile();
        // A row whose mobile number is null or empty does nothing, so no empty call dialog
        // appears.
        if (!TextUtils.isEmpty(phone)) {
            CallDialogFragment dialogFragment = CallDialogFragment.newInstance();
            dialogFragment.setPhone(phone);
            dialogFragment.show(this.activity.getSupportFragmentManager(), "callDialog");
        }
    }
}
