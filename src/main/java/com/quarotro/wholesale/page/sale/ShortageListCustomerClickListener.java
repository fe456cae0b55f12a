/*
 * Hands each click that survives ButterKnife's debounce to ShortageListActivity.onClicks with the
 * tapped view; the binding and activity are fixed at construction.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ShortageListActivity 的 @OnClick 点击转发。
 */
class ShortageListCustomerClickListener extends DebouncingOnClickListener {
  final ShortageListActivity_ViewBinding binding;
  final ShortageListActivity activity;
  ShortageListCustomerClickListener(ShortageListActivity_ViewBinding binding, ShortageListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
