/*
 * Checks a date picked for the expenditure summary's start date against the end date text, then
 * either stores it and calls redirectToStartActivity or warns with a toast.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class ExpenditureSummaryStartDateListener implements DatePickerDialog.OnDateSetListener {
          final ExpenditureSummaryActivity activity;

          ExpenditureSummaryStartDateListener(ExpenditureSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // Adding one converts DatePicker's zero-based month; values are not padded, so month
            // index 4 and day 1 give "year-5-1".
            String pickDate = year + "-" + (month + 1) + "-" + dayOfMonth;
            int compareDay = DateUtil.compareDay(pickDate, activity.tvEndDate.getText().toString());
            // A compareDay result of zero or less accepts the pick, so start may equal end; a
            // positive result leaves tvStartDate unchanged and shows "start date cannot be later
            // than end date".
            if (compareDay <= 0) {
              activity.tvStartDate.setText(pickDate);
              activity.redirectToStartActivity();
            } else {
              activity.showCustomToast("开始日期不能晚于截止日期");
            }
          }
        }
