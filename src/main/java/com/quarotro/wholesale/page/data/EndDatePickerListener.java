/*
 * Handles a picked end date. It saves the date and reloads sales data only when the date is not
 * before the current start date.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class EndDatePickerListener implements DatePickerDialog.OnDateSetListener {
    final CodeSalesActivity activity;

    EndDatePickerListener(CodeSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so 0 becomes 1. No zero padding is added.
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        // A result of zero means the same day, which is accepted.
        if (DateUtil.compareDay(date, activity.tvStartDate.getText().toString()) >= 0) {
            activity.tvEndDate.setText(date);
            activity.requestSalesData();
        } else {
            activity.showCustomToast("截止日期不能早于开始日期");
        }
    }
}
