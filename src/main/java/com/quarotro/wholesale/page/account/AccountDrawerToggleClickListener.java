/*
 * Opens the end-side drawer from the more popup and then closes the popup.
 */
package com.quarotro.wholesale.page.account;

import android.view.Gravity;
import android.view.View;

class AccountDrawerToggleClickListener implements View.OnClickListener {

  final AccountActivity activity;

  AccountDrawerToggleClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The check keeps an already open drawer from being opened again; the popup is dismissed
    // either way.
    if (!activity.drawerLayout.isDrawerOpen(Gravity.END)) {
      activity.drawerLayout.openDrawer(Gravity.END);
    }
    activity.morePopup.dismiss();
  }
}
