/*
 * A Handler callback that reloads the first page of customers when a message whose what is 1
 * arrives; every other message is ignored here.
 */
package com.quarotro.wholesale.page.account;

import android.os.Handler;
import android.os.Message;

class AccountMessageHandler implements Handler.Callback {

  final AccountActivity activity;

  AccountMessageHandler(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (msg.what == 1) {
      activity.reloadFirstPage();
    }
    // Returning false lets the Handler's own handleMessage run as well, even after a reload.
    return false;
  }
}
