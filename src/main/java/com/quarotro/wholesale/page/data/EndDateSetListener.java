/*
 * Checks the end date picked in OperatingProfitActivity's dialog against the start date label,
 * then either stores it and re-queries profit or rejects it.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
  final OperatingProfitActivity activity;

  EndDateSetListener(OperatingProfitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int day) {
    // DatePicker months are zero-based, so month 0 is written as 1; parts are not zero-padded, the
    // same format initDates writes.
    String selectDate = year + "-" + (month + 1) + "-" + day;
    if (DateUtil.compareDay(selectDate, activity.tvStartDate.getText().toString()) >= 0) {
      activity.endYear = year;
      activity.endMonth = month;
      activity.endDay = day;
      activity.tvEndDate.setText(selectDate);
      activity.queryProfit();
    } else {
      // On rejection the picker rolls back to the last accepted end fields, so the dialog matches
      // the label.
      activity.showCustomToast("截止日期不能早于开始日期");
      datePicker.updateDate(activity.endYear, activity.endMonth, activity.endDay);
    }
  }
}
