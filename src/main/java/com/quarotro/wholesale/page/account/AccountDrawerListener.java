/*
 * Watches the account screen's drawer; only the opened event does anything, and the other
 * callbacks are empty.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class AccountDrawerListener implements DrawerLayout.DrawerListener {

  final AccountActivity activity;

  AccountDrawerListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawerStateChanged(int newState) {

  }

  @Override
  public void onDrawerOpened(View drawerView) {
    // A clickable view consumes touch events, so taps on empty areas of the open drawer stay in
    // the drawer instead of reaching the content behind it.
    drawerView.setClickable(true);
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {

  }

  @Override
  public void onDrawerClosed(View drawerView) {

  }
}
