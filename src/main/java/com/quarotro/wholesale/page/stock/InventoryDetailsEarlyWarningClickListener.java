/*
 * Opens EarlyWarningActivity from the inventory details more menu and then dismisses that menu
 * window; the new screen gets no extras.
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.view.View;

class InventoryDetailsEarlyWarningClickListener implements View.OnClickListener {
    final InventoryDetailsActivity activity;

    InventoryDetailsEarlyWarningClickListener(InventoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, EarlyWarningActivity.class));
        activity.moreWindow.dismiss();
    }
}
