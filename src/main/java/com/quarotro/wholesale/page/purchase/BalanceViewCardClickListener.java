/*
 * Passes the clicked view to ProdPurchcseBalanceFragment.onClicks for one button of the balance
 * screen. Repeat taps that land before DebouncingOnClickListener re-enables clicks never reach
 * doClick.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceViewCardClickListener extends DebouncingOnClickListener {
  final ProdPurchcseBalanceFragment_ViewBinding binding;

  final ProdPurchcseBalanceFragment fragment;

  BalanceViewCardClickListener(ProdPurchcseBalanceFragment_ViewBinding binding,
      ProdPurchcseBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClicks(view);
  }
}
