/*
 * Handles a start date picked in a date picker. It accepts the date only when
 * DateUtil.compareDay(startDate, the shown end text) is zero or less. An accepted date is shown
 * and triggers a reload; otherwise a toast is shown.
 */
package com.quarotro.wholesale.page.account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class CustomerDetailsStartDateSetListener implements DatePickerDialog.OnDateSetListener {

  final CustomerDetailsActivity activity;

  CustomerDetailsStartDateSetListener(CustomerDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // The picker's 0-based month is shifted by +1 and no zero padding is added: month 11 with day
    // 3 gives year + "-12-3".
    activity.startDate = year + "-" + (month + 1) + "-" + dayOfMonth;
    // The check reads tvEndDate's current text, so that label must hold a date string compareDay
    // can parse.
    if (DateUtil.compareDay(activity.startDate, activity.tvEndDate.getText().toString()) <= 0) {
      activity.tvStartDate.setText(activity.startDate);
      // The reload happens only after tvStartDate has been updated.
      activity.resetAndReload();
    } else {
      activity.showCustomToast("\u5f00\u59cb\u65e5\u671f\u4e0d\u80fd\u665a\u4e8e\u622a\u6b62\u65e5\u671f");
    }
  }
}
