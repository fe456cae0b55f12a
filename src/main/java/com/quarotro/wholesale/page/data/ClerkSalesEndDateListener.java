/*
 * Checks an end date chosen in a DatePickerDialog against the start date on screen. If it passes,
 * the date is stored and the records are queried again; if it is earlier, a toast is shown
 * instead.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class ClerkSalesEndDateListener implements DatePickerDialog.OnDateSetListener {
    final ClerkSalesActivity activity;

    ClerkSalesEndDateListener(ClerkSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Picker months are zero-based, so month 0, day 5 gives "year-1-5" with no zero padding.
        String date = year + "-" + (month + 1) + "-" + day;
        if (DateUtil.compareDay(date, activity.tvStartDate.getText().toString()) >= 0) {
            activity.tvEndDate.setText(date);
            activity.queryRecords();
        } else {
            activity.showCustomToast("截止日期不能早于开始日期");
        }
    }
}
