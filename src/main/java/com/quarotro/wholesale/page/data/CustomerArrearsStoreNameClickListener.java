/*
 * Ties one bound view to the activity's shared click handler; the base class decides whether a tap
 * counts, and only then does doClick pass the view on unchanged.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on to CustomerArrearsActivity.onClicks, which acts by view id.
 */
class CustomerArrearsStoreNameClickListener extends DebouncingOnClickListener {
  final CustomerArrearsActivity_ViewBinding binding;

  final CustomerArrearsActivity activity;

  CustomerArrearsStoreNameClickListener(CustomerArrearsActivity_ViewBinding binding, CustomerArrearsActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
