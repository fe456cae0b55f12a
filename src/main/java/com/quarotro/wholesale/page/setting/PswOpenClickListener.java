/*
 * Hands a click on its bound view to SettingAllFragment.onClicks, view included; the
 * DebouncingOnClickListener base drops a tap that comes before the previous click was handled.
 */
package com.quarotro.wholesale.page.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PswOpenClickListener extends DebouncingOnClickListener {
  final SettingAllFragment_ViewBinding binding;

  final SettingAllFragment fragment;

  PswOpenClickListener(SettingAllFragment_ViewBinding binding, SettingAllFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
