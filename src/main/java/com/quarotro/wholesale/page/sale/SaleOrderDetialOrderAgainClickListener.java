/*
 * Passes a debounced click to SaleOrderDetialFragment.onClicks with the clicked view. onClicks
 * picks the action from that view, and repeat clicks are dropped by ButterKnife's debouncing.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleOrderDetialOrderAgainClickListener extends DebouncingOnClickListener {
  final SaleOrderDetialFragment_ViewBinding binding;

  final SaleOrderDetialFragment fragment;

  SaleOrderDetialOrderAgainClickListener(SaleOrderDetialFragment_ViewBinding binding,
      SaleOrderDetialFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
