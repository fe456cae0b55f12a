/*
 * Handles taps on the category cell of a row in NewExpenditureActivity. It finds the expense type
 * whose attribute id matches the tapped row and selects it in the category adapter. It then
 * records which row is being edited and opens the drawer from the end edge. The activity's
 * expenditures, expendTypes, categoryAdapter, editing flag, selectedPosition and drawer are the
 * state it shares.
 */
package com.quarotro.wholesale.page.data;

import android.view.Gravity;
import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.bean.NewExpenditureBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ExpenditureCategoryClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {

    final NewExpenditureActivity expenditureActivity;

    ExpenditureCategoryClickListener(NewExpenditureActivity newExpenditureActivity) {
        this.expenditureActivity = newExpenditureActivity;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.rl_expenditure_category) {
            NewExpenditureBean expenditureBean = expenditureActivity.expenditures.get(position);
            int expendTypeIndex = 0;
            // The index tracks the position within expendTypes. If no type matches, the adapter's
            // selection is left as it was.
            for (ExpendTypeBean expendTypeBean : expenditureActivity.expendTypes) {
                if (expenditureBean.getExpendAttrId() == expendTypeBean.getExpendAttrId()) {
                    expenditureActivity.categoryAdapter.setSelectedPosition(expendTypeIndex);
                    break;
                }
                expendTypeIndex++;
            }
            // These two fields record that the drawer was opened to edit the row at this position.
            expenditureActivity.editing = true;
            expenditureActivity.selectedPosition = position;
            expenditureActivity.drawerLayout.openDrawer(Gravity.END);
        }
    }
}
