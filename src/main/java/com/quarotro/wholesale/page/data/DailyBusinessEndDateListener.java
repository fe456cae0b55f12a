/*
 * Accepts a date from the end-date picker only when it is not before the start date shown on
 * screen, then displays it and reloads the data; otherwise it shows a toast.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class DailyBusinessEndDateListener implements DatePickerDialog.OnDateSetListener {
  final DailyBusinessActivity activity;

  DailyBusinessEndDateListener(DailyBusinessActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
    // Picker months are zero-based, hence the +1; the parts are not zero-padded.
    String date = year + "-" + (month + 1) + "-" + dayOfMonth;
    if (DateUtil.compareDay(date, activity.tvStartDate.getText().toString()) >= 0){
      activity.tvEndDate.setText(date);
      activity.loadData();
    }else{
      activity.showCustomToast("截止日期不能早于开始日期");
    }
  }
}
