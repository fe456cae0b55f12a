/*
 * Forwards clicks to ProfitDetailsActivity.onClicks through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks, so onClicks receives the clicked
 * view and decides what to do.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfitDetailsClickListener extends DebouncingOnClickListener {
  final ProfitDetailsActivity_ViewBinding binding;

  final ProfitDetailsActivity activity;

  ProfitDetailsClickListener(ProfitDetailsActivity_ViewBinding binding, ProfitDetailsActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
