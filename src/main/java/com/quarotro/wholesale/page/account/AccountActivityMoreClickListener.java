/*
 * Routes a debounced click to AccountActivity.onClicks, so this view shares one click handler with
 * the activity's other bound views.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountActivityMoreClickListener extends DebouncingOnClickListener {
  final AccountActivity_ViewBinding binding;

  final AccountActivity activity;

  AccountActivityMoreClickListener(AccountActivity_ViewBinding binding,
      AccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that pass the base class's debounce check.
   */
  @Override
  public void doClick(View v) {
    activity.onClicks(v);
  }
}
