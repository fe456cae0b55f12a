/*
 * Listens to the drawer's events but acts only when the drawer has fully opened: it makes the
 * drawer view clickable. Slide, state-change and close events do nothing.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class CodeSalesDrawerListener implements DrawerLayout.DrawerListener {
  final CodeSalesActivity activity;

  CodeSalesDrawerListener(CodeSalesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
  }

  @Override
  public void onDrawerOpened(View drawerView) {
    // A clickable view takes the touches it receives, so taps on the open drawer are not passed to
    // the content underneath it.
    drawerView.setClickable(true);
  }

  @Override
  public void onDrawerClosed(View drawerView) {
  }
}
