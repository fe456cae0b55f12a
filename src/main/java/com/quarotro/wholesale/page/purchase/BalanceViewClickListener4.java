package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click to the fragment's onClicks, which receives the view that was tapped.
 */
class BalanceViewClickListener4 extends DebouncingOnClickListener {
  final ProdPurchcseBalanceFragment_ViewBinding binding;

  final ProdPurchcseBalanceFragment fragment;

  BalanceViewClickListener4(ProdPurchcseBalanceFragment_ViewBinding binding,
      ProdPurchcseBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClicks(view);
  }
}
