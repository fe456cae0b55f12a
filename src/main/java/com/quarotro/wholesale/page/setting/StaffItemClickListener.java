package com.quarotro.wholesale.page.setting;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

/**
 * A tapped row becomes the selected staff: its detail fills the right panel, out of edit mode.
 */
class StaffItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final StaffManagerFragment fragment;

    StaffItemClickListener(StaffManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.staffBeans.get(fragment.selectedIndex).setCheck(false);
        fragment.selectedIndex = position;
        fragment.staffAdapter.setSelectedPosition(position);
        fragment.isEditing = false;
        fragment.updateEditMode();
        fragment.bindStaffList();
    }
}
