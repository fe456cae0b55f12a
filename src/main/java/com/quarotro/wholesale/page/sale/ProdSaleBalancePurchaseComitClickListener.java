/*
 * Sends a debounced click to ProdSaleBalanceFragment.onClicks. The clicked view is passed
 * unchanged, so onClicks decides by its id what happens.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProdSaleBalancePurchaseComitClickListener extends DebouncingOnClickListener {
  final ProdSaleBalanceFragment_ViewBinding binding;

  final ProdSaleBalanceFragment fragment;

  ProdSaleBalancePurchaseComitClickListener(ProdSaleBalanceFragment_ViewBinding binding,
      ProdSaleBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
