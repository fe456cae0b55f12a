/*
 * Assigns the category picked in the category window to the expenditure row that the activity has
 * marked as selected. It then refreshes the list, moves the highlight and closes the window.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.bean.NewExpenditureBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class NewExpenditureAttrSelectListener implements BaseRecyclerAdapter.OnItemClickListener {
    final NewExpenditureActivity activity;

    NewExpenditureAttrSelectListener(NewExpenditureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View convertView, int position) {
        ExpendTypeBean bean = activity.expendTypes.get(position);
        // activity.selectedPosition must already point at the row being edited; position only
        // indexes expendTypes.
        NewExpenditureBean expenditureBean = activity.expenditures.get(activity.selectedPosition);
        expenditureBean.setExpendAttrName(bean.getAttrName());
        expenditureBean.setExpendAttrId(bean.getExpendAttrId());
        // A full refresh is used because the row's object was changed in place.
        activity.expenditureAdapter.notifyDataSetChanged();
        activity.categoryWindowAdapter.setSelectedPosition(position);
        activity.categoryWindow.dismiss();
    }
}
