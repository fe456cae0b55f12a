/*
 * Starts AddAccountActivity for a result and closes the activity's more popup. The request code is
 * 0, unlike the 1 used when opening customer details.
 */
package com.quarotro.wholesale.page.account;

import android.content.Intent;
import android.view.View;

class AccountAddClickListener implements View.OnClickListener {

  final AccountActivity activity;

  AccountAddClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, AddAccountActivity.class);
    activity.startActivityForResult(intent, 0);
    // The popup is dismissed after the launch, so morePopup must already exist when this runs.
    activity.morePopup.dismiss();
  }
}
