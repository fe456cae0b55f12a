/*
 * Writes the date chosen in a date picker into the add-product screen's date field.
 */
package com.quarotro.wholesale.page.product;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class AddProductDateListener implements DatePickerDialog.OnDateSetListener {
    final AddProductActivity activity;

    AddProductDateListener(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1, and no part is zero-padded, so month
        // index 0 prints as 1.
        activity.tvDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
    }
}
