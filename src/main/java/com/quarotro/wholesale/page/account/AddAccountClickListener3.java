/*
 * Sends a debounced click from its view to AddAccountActivity.onClicks, which identifies the view
 * and acts on it.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAccountClickListener3 extends DebouncingOnClickListener {
  final AddAccountActivity_ViewBinding binding;

  final AddAccountActivity activity;

  AddAccountClickListener3(AddAccountActivity_ViewBinding binding,
      AddAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only for clicks that the debouncing base class does not drop.
   */
  @Override
  public void doClick(View v) {
    activity.onClicks(v);
  }
}
