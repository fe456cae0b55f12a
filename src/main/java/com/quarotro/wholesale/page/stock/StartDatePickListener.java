/*
 * Stores the picked start date on the count-order fragment, shows it in tvDateStart and reloads
 * the order list.
 */
package com.quarotro.wholesale.page.stock;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

/**
 * Start date of the count-order filter; the list reloads from page 1.
 */
class StartDatePickListener extends DialogUIDateTimeSaveListener {
    final StockPdOrderFragment fragment;

    StartDatePickListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveSelectedDate(int tag, String selectedDate) {
        // Saved before resetAndLoad so the reload uses the new date; tag is ignored.
        fragment.startDate = selectedDate;
        fragment.tvDateStart.setText(selectedDate);
        fragment.resetAndLoad();
    }
}
