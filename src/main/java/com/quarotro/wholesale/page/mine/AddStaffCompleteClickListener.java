/*
 * Forwards a debounced click to AddStaffActivity.onClicks, so the activity's single switch on the
 * view id decides what runs; the binding is stored next to the target.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStaffCompleteClickListener extends DebouncingOnClickListener {
  final AddStaffActivity_ViewBinding binding;

  final AddStaffActivity activity;

  AddStaffCompleteClickListener(final AddStaffActivity_ViewBinding binding,
      final AddStaffActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
