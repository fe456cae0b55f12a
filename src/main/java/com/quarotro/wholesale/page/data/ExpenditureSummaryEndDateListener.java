/*
 * Checks a date picked for the expenditure summary's end date against the start date text, then
 * either stores it and calls redirectToStartActivity or shows a toast.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class ExpenditureSummaryEndDateListener implements DatePickerDialog.OnDateSetListener {
          final ExpenditureSummaryActivity activity;

          ExpenditureSummaryEndDateListener(ExpenditureSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // DatePicker months count from zero, hence the plus one; nothing is zero-padded, so
            // month index 11 and day 3 give "year-12-3".
            String pickDate = year + "-" + (month + 1) + "-" + dayOfMonth;
            int diff = DateUtil.compareDay(pickDate, activity.tvStartDate.getText().toString());
            // compareDay zero or above accepts the pick, equal days included; a negative result
            // keeps tvEndDate as it was, skips redirectToStartActivity and shows "end date cannot
            // be earlier than start date".
            if (diff >= 0) {
              activity.tvEndDate.setText(pickDate);
              activity.redirectToStartActivity();
            } else {
              activity.showCustomToast("截止日期不能早于开始日期");
            }
          }
        }
