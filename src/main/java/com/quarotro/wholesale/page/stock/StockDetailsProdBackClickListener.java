/*
 * Sends a debounced click to the activity's onClicks, which acts on the view's id;
 * DebouncingOnClickListener ignores taps that come in too quickly.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StockDetailsProdBackClickListener extends DebouncingOnClickListener {
  final StockDetailsActivity_ViewBinding binding;

  final StockDetailsActivity activity;

  StockDetailsProdBackClickListener(StockDetailsActivity_ViewBinding binding, StockDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
