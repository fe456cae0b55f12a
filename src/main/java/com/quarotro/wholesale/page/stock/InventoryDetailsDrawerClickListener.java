/*
 * Opens the end-side filter drawer of InventoryDetailsActivity from the more menu and then closes
 * that menu.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import androidx.core.view.GravityCompat;

class InventoryDetailsDrawerClickListener implements View.OnClickListener {
    final InventoryDetailsActivity activity;

    InventoryDetailsDrawerClickListener(InventoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The open check avoids re-opening a drawer already shown; the menu window is dismissed
        // either way.
        if (!activity.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            activity.drawerLayout.openDrawer(GravityCompat.END);
        }
        activity.moreWindow.dismiss();
    }
}
