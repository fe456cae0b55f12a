/*
 * Passes debounced clicks on to ChangePasswordActivity.onClicks, which receives the clicked View
 * and so can tell this source apart from the others it handles.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordCompleteClickListener extends DebouncingOnClickListener {
  final ChangePasswordActivity_ViewBinding binding;

  final ChangePasswordActivity activity;

  ChangePasswordCompleteClickListener(ChangePasswordActivity_ViewBinding binding,
      ChangePasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only after the base class's debounce check lets the click through.
   */
  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
