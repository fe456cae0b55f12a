/*
 * Opens StockSortDialog from the inventory details more menu, preselecting the activity's current
 * viewMode and sending the choice back through InventoryDetailsSortChoiceListener.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.page.stock.dialog.StockSortDialog;

class InventoryDetailsSortClickListener implements View.OnClickListener {
    final InventoryDetailsActivity activity;

    InventoryDetailsSortClickListener(InventoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StockSortDialog sortDialog = StockSortDialog.newInstance();
        sortDialog.setSortType(activity.viewMode);
        sortDialog.setSortListener(new InventoryDetailsSortChoiceListener(InventoryDetailsSortClickListener.this));
        // The dialog goes on the activity's support fragment manager under the tag
        // stockSortDialog, and then the more menu closes.
        sortDialog.show(activity.getSupportFragmentManager(), "stockSortDialog");
        activity.moreWindow.dismiss();
    }
}
