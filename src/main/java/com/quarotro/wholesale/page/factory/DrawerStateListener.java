package com.quarotro.wholesale.page.factory;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class DrawerStateListener implements DrawerLayout.c_2 {
    final FactoryActivity activity;
    DrawerStateListener(FactoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View drawerView, float slideOffset) {
    }

    @Override
    public void a(View drawerView) {
        // A clickable drawer view consumes touches on its blank areas, so they do not reach the
        // content underneath.
        drawerView.setClickable(true);
    }

    @Override
    public void b(View drawerView) {
    }

    @Override
    public void a(int newState) {
    }
}
