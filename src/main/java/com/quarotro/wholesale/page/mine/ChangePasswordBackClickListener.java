/*
 * Part of the change-password screen's click wiring. It holds final references to its binding and
 * activity and keeps no other state, so each click simply ends in the activity's handler.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to ChangePasswordActivity.onClicks, which dispatches on the view id.
 */
class ChangePasswordBackClickListener extends DebouncingOnClickListener {
  final ChangePasswordActivity_ViewBinding binding;

  final ChangePasswordActivity activity;

  ChangePasswordBackClickListener(final ChangePasswordActivity_ViewBinding binding,
      final ChangePasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * onClicks gets the View itself rather than an id, so the activity can tell this view apart from
   * the other views that share the same method.
   */
  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
