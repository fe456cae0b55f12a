/*
 * Attached by StoreManagementActivity_ViewBinding to ic_prod_back, it sends debounced taps to
 * onClicks, whose case for that id finishes the activity without saving.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagementProdBackClickListener extends DebouncingOnClickListener {
  final StoreManagementActivity_ViewBinding binding;

  final StoreManagementActivity activity;

  StoreManagementProdBackClickListener(final StoreManagementActivity_ViewBinding binding,
      final StoreManagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
