/*
 * Checks a newly picked start date against the end date label; if it is not after it, the date is
 * saved and the profit query re-run.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
  final OperatingProfitActivity activity;

  StartDateSetListener(OperatingProfitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int day) {
    String selectDate = year + "-" + (month + 1) + "-" + day;
    if (DateUtil.compareDay(selectDate, activity.tvEndDate.getText().toString()) <= 0) {
      activity.startYear = year;
      activity.startMonth = month;
      activity.startDay = day;
      activity.tvStartDate.setText(selectDate);
      activity.queryProfit();
    } else {
      // On rejection the picker rolls back to the last accepted start fields, so dialog and label
      // stay the same.
      activity.showCustomToast("开始日期不能晚于截止日期");
      datePicker.updateDate(activity.startYear, activity.startMonth, activity.startDay);
    }
  }
}
