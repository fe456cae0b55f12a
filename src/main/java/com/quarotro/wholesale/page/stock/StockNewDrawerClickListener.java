/*
 * Opens StockNewFragment's end-side drawer from its more popup, skipping openDrawer when the
 * drawer is already open, and dismisses the popup in both cases.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import androidx.core.view.GravityCompat;

class StockNewDrawerClickListener implements View.OnClickListener {
    final StockNewFragment fragment;

    StockNewDrawerClickListener(StockNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            fragment.drawerLayout.openDrawer(GravityCompat.END);
        }
        fragment.morePopup.dismiss();
    }
}
