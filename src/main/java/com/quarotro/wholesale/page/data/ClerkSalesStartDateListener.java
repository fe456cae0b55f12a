/*
 * Checks a start date chosen in a DatePickerDialog against the end date on screen. A date on or
 * before it is stored and the records are queried again; a later date triggers a toast.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class ClerkSalesStartDateListener implements DatePickerDialog.OnDateSetListener {
    final ClerkSalesActivity activity;

    ClerkSalesStartDateListener(ClerkSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        String date = year + "-" + (month + 1) + "-" + day;
        // A compareDay result of zero or below is accepted, so equal start and end dates pass.
        if (DateUtil.compareDay(date, activity.tvEndDate.getText().toString()) <= 0) {
            activity.tvStartDate.setText(date);
            activity.queryRecords();
        } else {
            activity.showCustomToast("开始日期不能晚于截止日期");
        }
    }
}
