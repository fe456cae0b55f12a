/*
 * Listens to a DrawerLayout for the factory activity; of its four callbacks only onDrawerOpened
 * does anything.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class DrawerStateListener implements DrawerLayout.DrawerListener {
    final FactoryActivity activity;
    DrawerStateListener(FactoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Making the open drawer clickable lets it consume taps, so they do not fall through to
        // the content behind it.
        drawerView.setClickable(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
