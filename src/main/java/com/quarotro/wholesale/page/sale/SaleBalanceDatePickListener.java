/*
 * Shows the date picked in the dialog on the fragment's date label, exactly as the dialog's string
 * gives it. The tag argument is ignored.
 */
package com.quarotro.wholesale.page.sale;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

/** ProdSaleBalanceFragment 日期选择回调：显示所选日期 */
class SaleBalanceDatePickListener extends DialogUIDateTimeSaveListener {
    final ProdSaleBalanceFragment fragment;

    SaleBalanceDatePickListener(ProdSaleBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveSelectedDate(int tag, String selectedDate) {
        fragment.tvDate.setText(selectedDate);
    }
}
