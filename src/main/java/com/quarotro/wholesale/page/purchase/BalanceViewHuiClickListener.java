/*
 * Hands the tapped view to ProdPurchcseBalanceFragment.onClicks for one balance-screen button.
 * DebouncingOnClickListener calls doClick only while clicks are enabled, so quick double taps
 * count once.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceViewHuiClickListener extends DebouncingOnClickListener {
  final ProdPurchcseBalanceFragment_ViewBinding binding;

  final ProdPurchcseBalanceFragment fragment;

  BalanceViewHuiClickListener(ProdPurchcseBalanceFragment_ViewBinding binding,
      ProdPurchcseBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClicks(view);
  }
}
