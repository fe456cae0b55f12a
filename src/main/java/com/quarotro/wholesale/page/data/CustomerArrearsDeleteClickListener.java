/*
 * Routes a tap to CustomerArrearsActivity.onClicks with the tapped view, whose id picks the
 * action; the debouncing base class filters quick repeated taps before doClick.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerArrearsDeleteClickListener extends DebouncingOnClickListener {
  final CustomerArrearsActivity_ViewBinding binding;
  final CustomerArrearsActivity activity;

  CustomerArrearsDeleteClickListener(CustomerArrearsActivity_ViewBinding binding,
                            CustomerArrearsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
