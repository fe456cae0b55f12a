/*
 * When a row in the staff popup is tapped, fills in that staff member for the balance screen. It
 * shows the name in the staff field, stores the id as text in empId and the name in printData,
 * marks the row selected and closes the popup.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

/** ProdSaleBalanceFragment 营业员列表项点击：填入所选营业员 */
class StaffSelectItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final ProdSaleBalanceFragment fragment;

    StaffSelectItemClickListener(ProdSaleBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position indexes staffList directly, so the list must be in the same order
        // as the adapter's rows.
        StaffBean salesBean = fragment.staffList.get(position);
        fragment.etStaff.setText(salesBean.getEmpName());
        fragment.empId = salesBean.getEmpId() + "";
        fragment.printData.put("empName", salesBean.getEmpName());
        fragment.staffAdapter.setSelectedPosition(position);
        fragment.staffPopup.dismiss();
    }
}
