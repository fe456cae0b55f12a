/*
 * Forwards clicks on the staff page's add icon to StaffManagementActivity.onClicks, which opens
 * AddStaffActivity with request code 0. The debouncing base class filters rapid repeat clicks
 * before doClick runs.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleAddClickListener extends DebouncingOnClickListener {
  final StaffManagementActivity_ViewBinding binding;

  final StaffManagementActivity activity;

  TitleAddClickListener(StaffManagementActivity_ViewBinding binding, StaffManagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
        this.activity.onClicks(v);
  }
}
