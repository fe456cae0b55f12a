/*
 * Passes a debounced click on to the activity's onClicks, which dispatches on the view id;
 * DebouncingOnClickListener drops rapid repeat taps.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StockDetailsInventoryFlowClickListener extends DebouncingOnClickListener {
  final StockDetailsActivity_ViewBinding binding;

  final StockDetailsActivity activity;

  StockDetailsInventoryFlowClickListener(StockDetailsActivity_ViewBinding binding, StockDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
