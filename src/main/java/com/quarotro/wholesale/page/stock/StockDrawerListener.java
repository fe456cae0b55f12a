/*
 * Listens to a DrawerLayout for StockNewFragment; only the opened event does anything.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class StockDrawerListener implements DrawerLayout.DrawerListener {

    final StockNewFragment stockFragment;

    StockDrawerListener(StockNewFragment fragment) {
        this.stockFragment = fragment;
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // A clickable view consumes touches, so taps on the open drawer do not fall through to the
        // content underneath.
        drawerView.setClickable(true);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }
}
