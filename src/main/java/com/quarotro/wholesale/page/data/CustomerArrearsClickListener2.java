package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on to CustomerArrearsActivity.onClicks, which acts by view id.
 */
class CustomerArrearsClickListener2 extends DebouncingOnClickListener {
  final CustomerArrearsActivity_ViewBinding binding;

  final CustomerArrearsActivity activity;

  CustomerArrearsClickListener2(CustomerArrearsActivity_ViewBinding binding, CustomerArrearsActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
