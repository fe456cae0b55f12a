/*
 * Accepts an end date from the date picker only if it is not earlier than the start date shown on
 * screen. An accepted date is stored, displayed and triggers an invoice reload; otherwise a toast
 * appears and nothing changes.
 */
package com.quarotro.wholesale.page.sale;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class ShortageDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ShortageListActivity activity;

    ShortageDateSetListener(ShortageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months start at 0, hence the +1; month 0 and day 5 become "1-5" after the
        // year, with no zero padding.
        String date = year + "-" + (month + 1) + "-" + day;
        int result = DateUtil.compareDay(date, activity.tvStartDate.getText().toString());
        // A result of 0 or more lets the date through, so an end date equal to the start date is
        // accepted.
        if (result >= 0) {
            activity.endDate = date;
            activity.tvEndDate.setText(date);
            activity.loadInvoices();
        } else {
            activity.showCustomToast("截止日期不能早于开始日期");
        }
    }
}
