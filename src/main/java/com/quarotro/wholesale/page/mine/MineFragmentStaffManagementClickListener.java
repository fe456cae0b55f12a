/*
 * Passes debounced clicks to MineFragment.onClicks together with the clicked View, so one handler
 * serves every listener here.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentStaffManagementClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment fragment;

  MineFragmentStaffManagementClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs only after the base class accepts the click as not a repeat.
   */
  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
