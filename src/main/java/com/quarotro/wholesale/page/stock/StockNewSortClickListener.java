/*
 * Opens StockSortDialog from StockNewFragment's more popup with the current sortMode preselected;
 * the pick comes back through StockNewSortChoiceListener.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.page.stock.dialog.StockSortDialog;

class StockNewSortClickListener implements View.OnClickListener {
    final StockNewFragment fragment;

    StockNewSortClickListener(StockNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StockSortDialog sortDialog = StockSortDialog.newInstance();
        sortDialog.setSortType(fragment.sortMode);
        sortDialog.setSortListener(new StockNewSortChoiceListener(StockNewSortClickListener.this));
        // getChildFragmentManager is used because the host is a fragment, and the popup is
        // dismissed after the dialog is shown.
        sortDialog.show(fragment.getChildFragmentManager(), "stockSortDialog");
        fragment.morePopup.dismiss();
    }
}
