/*
 * Applies a staff pick from the popup list. It shows the name in etStaff, stores the id as text,
 * marks the row as selected and closes the popup.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class StaffItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final ProdPurchcseBalanceFragment fragment;

    StaffItemClickListener(ProdPurchcseBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes fragment.staffList, so that list must match the adapter's rows.
        StaffBean bean = (StaffBean) this.fragment.staffList.get(position);
        this.fragment.etStaff.setText(bean.getEmpName());
        this.fragment.staffId = String.valueOf(bean.getEmpId());
        this.fragment.staffAdapter.setSelectedPosition(position);
        this.fragment.staffPopup.dismiss();
    }
}
