/*
 * Hands a click on its bound view to ShopManagerFragment.onClicks, view included; Butter Knife's
 * DebouncingOnClickListener base drops a tap that comes before the previous click was handled.
 */
package com.quarotro.wholesale.page.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopEditClickListener extends DebouncingOnClickListener {
  final ShopManagerFragment_ViewBinding binding;

  final ShopManagerFragment fragment;

  ShopEditClickListener(ShopManagerFragment_ViewBinding binding, ShopManagerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
