/*
 * Relays a tap on its bound view to OperatingProfitActivity, keeping the binding beside the
 * activity without reading it.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on to OperatingProfitActivity.onClicks, which acts by view id.
 */
class OperatingProfitEndDateClickListener extends DebouncingOnClickListener {
  final OperatingProfitActivity_ViewBinding binding;

  final OperatingProfitActivity activity;

  OperatingProfitEndDateClickListener(OperatingProfitActivity_ViewBinding binding, OperatingProfitActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed unchanged, so onClicks must recognise this listener's view by its id to
    // act on it.
    activity.onClicks(view);
  }
}
