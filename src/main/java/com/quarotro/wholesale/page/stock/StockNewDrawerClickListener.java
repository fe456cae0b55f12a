package com.quarotro.wholesale.page.stock;

import android.view.View;

import androidx.core.view.GravityCompat;

/**
 * Menu entry that brings in the END-side drawer and closes the more menu.
 */
class StockNewDrawerClickListener implements View.OnClickListener {
    final StockNewFragment fragment;

    StockNewDrawerClickListener(StockNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.drawerLayout.f(GravityCompat.END)) {
            fragment.drawerLayout.g(GravityCompat.END);
        }
        // The popup is dismissed whichever branch ran.
        fragment.morePopup.dismiss();
    }
}
