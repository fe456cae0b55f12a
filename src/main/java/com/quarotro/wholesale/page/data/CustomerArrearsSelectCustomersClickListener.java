/*
 * Passes a tap on its view to CustomerArrearsActivity.onClicks, which switches on the view id;
 * DebouncingOnClickListener suppresses taps that follow too closely on a previous one.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerArrearsSelectCustomersClickListener extends DebouncingOnClickListener {
  final CustomerArrearsActivity_ViewBinding binding;
  final CustomerArrearsActivity activity;

  CustomerArrearsSelectCustomersClickListener(CustomerArrearsActivity_ViewBinding binding,
                            CustomerArrearsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
