/*
 * Routes debounced clicks to GlobalSettingsActivity.onClicks and passes the View, so one handler
 * method can serve several listeners.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalSettingsTitleBackClickListener extends DebouncingOnClickListener {
  final GlobalSettingsActivity_ViewBinding binding;

  final GlobalSettingsActivity activity;

  GlobalSettingsTitleBackClickListener(GlobalSettingsActivity_ViewBinding binding,
      GlobalSettingsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class's debounce flag is static, so a tap just after another debounced click may be
   * dropped before this runs.
   */
  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
