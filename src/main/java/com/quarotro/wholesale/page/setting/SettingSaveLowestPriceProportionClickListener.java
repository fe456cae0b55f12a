/*
 * Hands a click on its bound view to SettingAllFragment.onClicks, view included; the
 * DebouncingOnClickListener base drops any tap that comes before the previous click has been
 * handled on the main thread.
 */
package com.quarotro.wholesale.page.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSaveLowestPriceProportionClickListener extends DebouncingOnClickListener {
  final SettingAllFragment_ViewBinding binding;

  final SettingAllFragment fragment;

  SettingSaveLowestPriceProportionClickListener(SettingAllFragment_ViewBinding binding, SettingAllFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
