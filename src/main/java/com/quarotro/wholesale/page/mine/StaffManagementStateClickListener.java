/*
 * Passes a debounced click on to StaffManagementActivity.onClicks; the ButterKnife base class
 * filters rapid repeats before doClick runs, and the binding is kept alongside the target.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StaffManagementStateClickListener extends DebouncingOnClickListener {
  final StaffManagementActivity_ViewBinding owner;

  final StaffManagementActivity target;

  StaffManagementStateClickListener(final StaffManagementActivity_ViewBinding owner,
      final StaffManagementActivity target) {
    this.owner = owner;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClicks(p0);
  }
}
