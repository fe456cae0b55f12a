/*
 * Passes a debounced click on tv_end_date, where CustomerDetailsActivity_ViewBinding installs it,
 * to CustomerDetailsActivity.onClicks.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerDetailsEndDateClickListener extends DebouncingOnClickListener {
  final CustomerDetailsActivity_ViewBinding binding;

  final CustomerDetailsActivity activity;

  CustomerDetailsEndDateClickListener(CustomerDetailsActivity_ViewBinding binding,
      CustomerDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that pass the base class's debounce check.
   */
  @Override
  public void doClick(View v) {
    activity.onClicks(v);
  }
}
