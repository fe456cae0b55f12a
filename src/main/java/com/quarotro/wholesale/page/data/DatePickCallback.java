package com.quarotro.wholesale.page.data;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

/**
 * Puts the picked expenditure date (yyyy-MM-dd) into DataExpenditureFragment's field and label;
 * saveExpenditure sends the label's text.
 */
class DatePickCallback extends DialogUIDateTimeSaveListener {
    final DataExpenditureFragment fragment;

    DatePickCallback(DataExpenditureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveSelectedDate(int tag, String selectedDate) {
        fragment.selectedDate = selectedDate;
        fragment.tvDateStart.setText(selectedDate);
    }
}
