/*
 * Writes the date chosen in the picker into tvDate as year-month-day.
 */
package com.quarotro.wholesale.page.product;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ModifyProductDateSetListener implements DatePickerDialog.OnDateSetListener {
  final ModifyProductActivity activity;

  ModifyProductDateSetListener(ModifyProductActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // Picker months start at 0, hence month+1; the parts are not zero-padded.
    activity.tvDate.setText(year+"-"+(month+1)+"-"+dayOfMonth);
  }
}
