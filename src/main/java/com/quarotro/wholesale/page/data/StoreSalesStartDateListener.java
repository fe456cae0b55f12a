/*
 * Checks a date picked for the store sales start date against the end date text, then either
 * stores it and calls loadData or warns with a toast.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class StoreSalesStartDateListener implements DatePickerDialog.OnDateSetListener {
          final StoreSalesActivity activity;

          StoreSalesStartDateListener(StoreSalesActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // The month is incremented because DatePicker months are zero-based, and parts are not
            // padded: month index 1 and day 7 give "year-2-7".
            String pickDate = year + "-" + (month + 1) + "-" + dayOfMonth;
            int compareDay = DateUtil.compareDay(pickDate, activity.tvEndDate.getText().toString());
            // A compareDay result of zero or less is accepted, so start may equal end; a positive
            // result keeps tvStartDate and shows "start date cannot be later than end date".
            if (compareDay <= 0) {
              activity.tvStartDate.setText(pickDate);
              activity.loadData();
            } else {
              activity.showCustomToast("开始日期不能晚于截止日期");
            }
          }
        }
