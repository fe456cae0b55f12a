/*
 * Forwards a debounced click to the activity's onClicks, which chooses its action from the view
 * id; rapid repeat taps are dropped by DebouncingOnClickListener.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StockDetailsProdDefaultClickListener extends DebouncingOnClickListener {
  final StockDetailsActivity_ViewBinding binding;

  final StockDetailsActivity activity;

  StockDetailsProdDefaultClickListener(StockDetailsActivity_ViewBinding binding, StockDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
