/*
 * Accepts a start date from the order list's date picker only if it is not after the end label. It
 * then stores the date, shows it and refreshes the list.
 */
package com.quarotro.wholesale.page.purchase;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.valnono.haide.lib_common.util.StringUtil;

import java.text.ParseException;

class StartDateSelectListener extends DialogUIDateTimeSaveListener {
    final PurchaseOrderListFragment fragment;

    StartDateSelectListener(PurchaseOrderListFragment purchaseOrderListFragment) {
        this.fragment = purchaseOrderListFragment;
    }

    @Override
    public void onSaveSelectedDate(int whichDatePicker, String date) {
        try {
            // Both strings are parsed as yyyy-MM-dd and compared as numbers. The test is strictly
            // greater-than, so a start on the same day as the end is accepted.
            if (StringUtil.stringToLong(date, "yyyy-MM-dd") > StringUtil.stringToLong(this.fragment.tvEndTime.getText().toString(), "yyyy-MM-dd")) {
                // On rejection, the toast is shown and startTime, the label and the list all stay
                // as they were.
                this.fragment.showCustomToast("开始日期不能晚于截止日期");
                return;
            }
        } catch (ParseException e) {
            // If either string fails to parse, the check is skipped and the date is applied
            // anyway.
            e.printStackTrace();
        }
        this.fragment.startTime = date;
        this.fragment.tvStartTime.setText(this.fragment.startTime);
        this.fragment.onRefresh();
    }
}
