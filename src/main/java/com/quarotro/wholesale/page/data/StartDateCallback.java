package com.quarotro.wholesale.page.data;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

/**
 * Puts the picked start date (yyyy-MM-dd) into DataEpitomizeFragment's field and label, then asks
 * for the overview of the new range.
 */
class StartDateCallback extends DialogUIDateTimeSaveListener {
    final DataEpitomizeFragment fragment;

    StartDateCallback(DataEpitomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveSelectedDate(int tag, String selectedDate) {
        fragment.startDate = selectedDate;
        fragment.tvDateStart.setText(selectedDate);
        fragment.summaryPresenter.querySummary(fragment.context, fragment.startDate, fragment.endDate);
    }
}
