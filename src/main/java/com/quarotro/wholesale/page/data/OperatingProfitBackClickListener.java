/*
 * Relays each tap that passes the ButterKnife debounce to OperatingProfitActivity.onClicks with
 * the same view.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back-button click passed to OperatingProfitActivity.onClicks, which finishes the
 * activity for ic_prod_back.
 */
class OperatingProfitBackClickListener extends DebouncingOnClickListener {
  final OperatingProfitActivity_ViewBinding binding;
  final OperatingProfitActivity activity;

  OperatingProfitBackClickListener(OperatingProfitActivity_ViewBinding binding,
                                OperatingProfitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The binding field is held but never read here; the activity alone decides what the tap does.
    activity.onClicks(p0);
  }
}
