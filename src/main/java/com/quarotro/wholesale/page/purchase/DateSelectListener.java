package com.quarotro.wholesale.page.purchase;

import com.dou361.dialogui.d.o;

/**
 * Shows the picked date in tvDate. Which picker fired is not checked.
 */
class DateSelectListener extends o {
    final ProdPurchcseBalanceFragment fragment;

    DateSelectListener(ProdPurchcseBalanceFragment prodPurchcseBalanceFragment) {
        this.fragment = prodPurchcseBalanceFragment;
    }

    @Override
    public void a(int whichDatePicker, String date) {
        this.fragment.tvDate.setText(date);
    }
}
