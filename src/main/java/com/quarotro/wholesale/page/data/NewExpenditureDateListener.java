/*
 * Writes the date chosen in a DatePickerDialog into the expenditure date field as year-month-day.
 * There is no range check and no new query.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class NewExpenditureDateListener implements DatePickerDialog.OnDateSetListener {
    final NewExpenditureActivity activity;

    NewExpenditureDateListener(NewExpenditureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.tvDate.setText(year + "-" + (month + 1) + "-" + day);
    }
}
