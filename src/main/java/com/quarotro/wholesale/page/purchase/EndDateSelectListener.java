/*
 * Accepts an end date from the order list's date picker only if it is not before the start label.
 * It then stores the date, shows it and refreshes the list.
 */
package com.quarotro.wholesale.page.purchase;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.valnono.haide.lib_common.util.StringUtil;

import java.text.ParseException;

class EndDateSelectListener extends DialogUIDateTimeSaveListener {
    final PurchaseOrderListFragment fragment;

    EndDateSelectListener(PurchaseOrderListFragment purchaseOrderListFragment) {
        this.fragment = purchaseOrderListFragment;
    }

    @Override
    public void onSaveSelectedDate(int whichDatePicker, String date) {
        try {
            // Both strings are parsed as yyyy-MM-dd and compared as numbers. The test is strictly
            // less-than, so an end date on the same day as the start is accepted.
            if (StringUtil.stringToLong(date, "yyyy-MM-dd") < StringUtil.stringToLong(this.fragment.tvStartTime.getText().toString(), "yyyy-MM-dd")) {
                // On rejection, the toast is shown and endTime, the label and the list all stay as
                // they were.
                this.fragment.showCustomToast("截止日期不能早于开始日期");
                return;
            }
        } catch (ParseException e) {
            // If either string fails to parse, the check is skipped and the date is applied
            // anyway.
            e.printStackTrace();
        }
        this.fragment.endTime = date;
        this.fragment.tvEndTime.setText(this.fragment.endTime);
        this.fragment.onRefresh();
    }
}
