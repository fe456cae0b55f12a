/*
 * Date-picker save callback for the uncounted-products fragment: it stores the chosen end date,
 * shows it, then restarts the search.
 */
package com.quarotro.wholesale.page.stock;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

/**
 * End date of the uncounted-products filter; the list reloads from page 1.
 */
class EndDateSelectListener extends DialogUIDateTimeSaveListener {
    final StockWpProdFragment fragment;

    EndDateSelectListener(StockWpProdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveSelectedDate(int tag, String selectedDate) {
        // Set before resetAndSearch so the new search uses this end date.
        fragment.dateEnd = selectedDate;
        fragment.tvDateEnd.setText(selectedDate);
        fragment.resetAndSearch();
    }
}
