/*
 * Forwards taps on one bound view of the balance screen to ProdPurchcseBalanceFragment.onClicks.
 * DebouncingOnClickListener first drops any tap that arrives before the main thread re-enables
 * clicks.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceViewAliClickListener extends DebouncingOnClickListener {
  final ProdPurchcseBalanceFragment_ViewBinding binding;

  final ProdPurchcseBalanceFragment fragment;

  BalanceViewAliClickListener(ProdPurchcseBalanceFragment_ViewBinding binding,
      ProdPurchcseBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClicks(view);
  }
}
