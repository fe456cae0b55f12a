/*
 * Applies a start date picked in a date dialog to ShortageListActivity and reloads its invoices,
 * or rejects the date with a toast when it falls after the end date shown in tvEndDate.
 */
package com.quarotro.wholesale.page.sale;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnono.haide.lib_common.util.DateUtil;

class ShortageStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ShortageListActivity activity;

    ShortageStartDateSetListener(ShortageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at zero, hence the +1, and no part is zero-padded, so the third
        // month and fifth day give year-3-5.
        String startDate = year + "-" + (month + 1) + "-" + dayOfMonth;
        String endDate = activity.tvEndDate.getText().toString();
        if (DateUtil.compareDay(startDate, endDate) <= 0) {
            activity.startDate = startDate;
            activity.tvStartDate.setText(startDate);
            activity.loadInvoices();
        } else {
            activity.showCustomToast("开始日期不能晚于截止日期");
        }
    }
}
