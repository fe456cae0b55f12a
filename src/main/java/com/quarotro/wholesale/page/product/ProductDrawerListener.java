/*
 * Drawer listener for ProductActivity whose only effect is making the drawer view clickable once
 * it opens; the slide, close and state-change callbacks do nothing.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class ProductDrawerListener implements DrawerLayout.DrawerListener {

    final ProductActivity activity;

    ProductDrawerListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // A clickable view consumes the touches it receives, so taps on the open drawer's empty
        // areas do not fall through to the content behind it.
        drawerView.setClickable(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
