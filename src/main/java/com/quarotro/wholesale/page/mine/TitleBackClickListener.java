/*
 * Forwards clicks on the staff page's back icon to StaffManagementActivity.onClicks, which
 * finishes the activity. The debouncing base class filters rapid repeat clicks before doClick
 * runs.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleBackClickListener extends DebouncingOnClickListener {
  final StaffManagementActivity_ViewBinding binding;

  final StaffManagementActivity activity;

  TitleBackClickListener(StaffManagementActivity_ViewBinding binding, StaffManagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
        this.activity.onClicks(v);
  }
}
