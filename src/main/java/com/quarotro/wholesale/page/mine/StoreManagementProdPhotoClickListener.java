package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the logo view to StoreManagementActivity.onClicks, which opens the
 * image picker.
 */
class StoreManagementClickListener3 extends DebouncingOnClickListener {
  final StoreManagementActivity_ViewBinding binding;

  final StoreManagementActivity activity;

  StoreManagementClickListener3(final StoreManagementActivity_ViewBinding binding,
      final StoreManagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
