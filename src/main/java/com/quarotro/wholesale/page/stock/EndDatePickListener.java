package com.quarotro.wholesale.page.stock;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

/**
 * End date of the count-order filter; the list reloads from page 1.
 */
class EndDatePickListener extends DialogUIDateTimeSaveListener {
    final StockPdOrderFragment fragment;

    EndDatePickListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveSelectedDate(int tag, String selectedDate) {
        fragment.endDate = selectedDate;
        fragment.tvDateEnd.setText(selectedDate);
        fragment.resetAndLoad();
    }
}
