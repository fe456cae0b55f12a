/*
 * Forwards a debounced click on the rl_basic_information view, where
 * CustomerDetailsActivity_ViewBinding attaches it, to CustomerDetailsActivity.onClicks.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerDetailsBasicInfoClickListener extends DebouncingOnClickListener {
  final CustomerDetailsActivity_ViewBinding binding;

  final CustomerDetailsActivity activity;

  CustomerDetailsBasicInfoClickListener(CustomerDetailsActivity_ViewBinding binding,
      CustomerDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only when DebouncingOnClickListener lets the click through.
   */
  @Override
  public void doClick(View v) {
    activity.onClicks(v);
  }
}
