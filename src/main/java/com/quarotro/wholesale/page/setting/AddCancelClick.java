/*
 * Forwards each debounced click to StaffManagerFragment.onClicks with the tapped view, so that one
 * handler serves this and the other StaffManagerFragment listeners.
 */
package com.quarotro.wholesale.page.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCancelClick extends DebouncingOnClickListener {
  final StaffManagerFragment_ViewBinding binding;

  final StaffManagerFragment fragment;

  AddCancelClick(StaffManagerFragment_ViewBinding binding, StaffManagerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
