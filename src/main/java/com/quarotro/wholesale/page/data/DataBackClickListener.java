package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on to DataStatisticsFragment.onClicks, which acts by view id.
 */
class DataBackClickListener extends DebouncingOnClickListener {
  final DataStatisticsFragment_ViewBinding binding;
  final DataStatisticsFragment target;

  DataBackClickListener(DataStatisticsFragment_ViewBinding binding, DataStatisticsFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClicks(view);
  }
}
