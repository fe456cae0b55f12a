/*
 * Handles an end date picked in a date picker. It accepts the date only when
 * DateUtil.compareDay(endDate, the shown start text) is zero or more. An accepted date is shown
 * and triggers a reload; otherwise a toast is shown.
 */
package com.quarotro.wholesale.page.account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class CustomerDetailsEndDateSetListener implements DatePickerDialog.OnDateSetListener {

  final CustomerDetailsActivity activity;

  CustomerDetailsEndDateSetListener(CustomerDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // DatePicker months are 0-based, hence +1, and there is no zero padding: month 0 with day 7
    // gives year + "-1-7".
    activity.endDate = year + "-" + (month + 1) + "-" + dayOfMonth;
    // The comparison reads tvStartDate's text, so the start label must hold a string in a form
    // compareDay can parse.
    if (DateUtil.compareDay(activity.endDate, activity.tvStartDate.getText().toString()) >= 0) {
      activity.tvEndDate.setText(activity.endDate);
      // The reload runs after tvEndDate has been updated.
      activity.resetAndReload();
    } else {
      activity.showCustomToast("\u622a\u6b62\u65e5\u671f\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65e5\u671f");
    }
  }
}
