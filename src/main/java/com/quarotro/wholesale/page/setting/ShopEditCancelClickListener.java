/*
 * Passes a click on its bound view to ShopManagerFragment.onClicks with that view; Butter Knife's
 * DebouncingOnClickListener first ignores a tap made before the previous click was handled.
 */
package com.quarotro.wholesale.page.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopEditCancelClickListener extends DebouncingOnClickListener {
  final ShopManagerFragment_ViewBinding binding;

  final ShopManagerFragment fragment;

  ShopEditCancelClickListener(ShopManagerFragment_ViewBinding binding, ShopManagerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
