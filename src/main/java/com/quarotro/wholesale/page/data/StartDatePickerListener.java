/*
 * Handles a picked start date. It saves the date and reloads sales data only when the date is not
 * after the current end date.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class StartDatePickerListener implements DatePickerDialog.OnDateSetListener {
    final CodeSalesActivity activity;

    StartDatePickerListener(CodeSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Month is zero-based, so 1 is added. The parts are joined without zero padding.
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        // Accepts the same day as the end date; a later start only shows a warning.
        if (DateUtil.compareDay(date, activity.tvEndDate.getText().toString()) <= 0) {
            activity.tvStartDate.setText(date);
            activity.requestSalesData();
        } else {
            activity.showCustomToast("开始日期不能晚于截止日期");
        }

    }
}
