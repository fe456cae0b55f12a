/*
 * Sends a debounced click on tv_phone, where CustomerDetailsActivity_ViewBinding attaches it, to
 * CustomerDetailsActivity.onClicks.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerDetailsPhoneClickListener extends DebouncingOnClickListener {
  final CustomerDetailsActivity_ViewBinding binding;

  final CustomerDetailsActivity activity;

  CustomerDetailsPhoneClickListener(CustomerDetailsActivity_ViewBinding binding,
      CustomerDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only for clicks that the debouncing base class does not drop.
   */
  @Override
  public void doClick(View v) {
    activity.onClicks(v);
  }
}
