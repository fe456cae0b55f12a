/*
 * Drawer callbacks for ShortageListActivity; only the opened event does anything.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class ShortageDrawerListener implements DrawerLayout.DrawerListener {
    final ShortageListActivity activity;

    ShortageDrawerListener(ShortageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // A clickable drawer view consumes the taps it receives, so they are not passed to the
        // content underneath it.
        drawerView.setClickable(true);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }
}
