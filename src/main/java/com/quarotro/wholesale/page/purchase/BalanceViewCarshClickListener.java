/*
 * Sends debounced taps on one balance-screen view to ProdPurchcseBalanceFragment.onClicks, which
 * gets the view itself. A second tap before DebouncingOnClickListener re-enables clicks is
 * ignored.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceViewCarshClickListener extends DebouncingOnClickListener {
  final ProdPurchcseBalanceFragment_ViewBinding binding;

  final ProdPurchcseBalanceFragment fragment;

  BalanceViewCarshClickListener(ProdPurchcseBalanceFragment_ViewBinding binding,
      ProdPurchcseBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClicks(view);
  }
}
