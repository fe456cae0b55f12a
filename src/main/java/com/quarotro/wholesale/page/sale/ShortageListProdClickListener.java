/*
 * A debounced Butter Knife click listener for the shortage list's product view, so quick repeat
 * taps are dropped. doClick forwards the view to the activity's shared onClicks.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ShortageListActivity 的 @OnClick 点击转发。
 */
class ShortageListProdClickListener extends DebouncingOnClickListener {
  final ShortageListActivity_ViewBinding binding;
  final ShortageListActivity activity;
  ShortageListProdClickListener(ShortageListActivity_ViewBinding binding, ShortageListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
