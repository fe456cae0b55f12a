/*
 * Stores the picked start date on the uncounted-products fragment, shows it in tvDateStart and
 * restarts the search.
 */
package com.quarotro.wholesale.page.stock;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

/**
 * Start date of the uncounted-products filter; the list reloads from page 1.
 */
class StartDateSelectListener extends DialogUIDateTimeSaveListener {
    final StockWpProdFragment fragment;

    StartDateSelectListener(StockWpProdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveSelectedDate(int tag, String selectedDate) {
        // Written before resetAndSearch so the fresh search carries this date; tag is ignored.
        fragment.dateStart = selectedDate;
        fragment.tvDateStart.setText(selectedDate);
        fragment.resetAndSearch();
    }
}
