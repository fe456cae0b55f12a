package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on to DataEpitomizeFragment.onClicks, which acts by view id.
 */
class DataEpitomizeDateStartClickListener extends DebouncingOnClickListener {
  final DataEpitomizeFragment_ViewBinding binding;
  final DataEpitomizeFragment target;

  DataEpitomizeDateStartClickListener(DataEpitomizeFragment_ViewBinding binding, DataEpitomizeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClicks(view);
  }
}
