/*
 * Checks a date picked for the store sales end date against the start date text, then either
 * stores it and calls loadData or shows a toast.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class StoreSalesEndDateListener implements DatePickerDialog.OnDateSetListener {
          final StoreSalesActivity activity;

          StoreSalesEndDateListener(StoreSalesActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // DatePicker months start at zero, so one is added; nothing is padded, so month index
            // 8 and day 30 give "year-9-30".
            String pickDate = year + "-" + (month + 1) + "-" + dayOfMonth;
            int diff = DateUtil.compareDay(pickDate, activity.tvStartDate.getText().toString());
            // compareDay zero or more accepts the pick, including the same day; a negative result
            // leaves tvEndDate unchanged, skips loadData and shows "end date cannot be earlier
            // than start date".
            if (diff >= 0) {
              activity.tvEndDate.setText(pickDate);
              activity.loadData();
            } else {
              activity.showCustomToast("截止日期不能早于开始日期");
            }
          }
        }
