package com.quarotro.wholesale.page.data;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

/**
 * Puts the picked end date (yyyy-MM-dd) into DataEpitomizeFragment's field and label, then asks
 * for the overview of the new range.
 */
class EndDateCallback extends DialogUIDateTimeSaveListener {
    final DataEpitomizeFragment fragment;

    EndDateCallback(DataEpitomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveSelectedDate(int tag, String selectedDate) {
        fragment.endDate = selectedDate;
        fragment.tvDateEnd.setText(selectedDate);
        fragment.summaryPresenter.querySummary(fragment.context, fragment.startDate, fragment.endDate);
    }
}
