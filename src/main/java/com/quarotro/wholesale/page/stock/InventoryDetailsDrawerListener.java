/*
 * Drawer listener for InventoryDetailsActivity whose only effect is marking the drawer's view
 * clickable once it has opened.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Only onDrawerOpened(View) does anything; the other callbacks are empty.
 */
class InventoryDetailsDrawerListener implements DrawerLayout.DrawerListener {
    final InventoryDetailsActivity activity;

    InventoryDetailsDrawerListener(InventoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View view, float v) {

    }

    @Override
    public void onDrawerOpened(View view) {
        // A clickable view consumes touches, so taps on the open drawer are handled there instead
        // of reaching the content beneath it.
        view.setClickable(true);
    }

    @Override
    public void onDrawerClosed(View view) {

    }

    @Override
    public void onDrawerStateChanged(int i) {

    }
}
