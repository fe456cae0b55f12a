/*
 * Writes the date string chosen in a date-time dialog straight into the balance fragment's tvDate
 * label, unchanged, whichever picker reported it.
 */
package com.quarotro.wholesale.page.purchase;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

class DateSelectListener extends DialogUIDateTimeSaveListener {
    final ProdPurchcseBalanceFragment fragment;

    DateSelectListener(ProdPurchcseBalanceFragment prodPurchcseBalanceFragment) {
        this.fragment = prodPurchcseBalanceFragment;
    }

    @Override
    public void onSaveSelectedDate(int whichDatePicker, String date) {
        this.fragment.tvDate.setText(date);
    }
}
