/*
 * Forwards clicks from a bound view on the balance page to ProdSaleBalanceFragment.onClicks.
 * ButterKnife's debouncing drops a click that arrives while an earlier one is still being handled.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProdSaleBalanceHuiClickListener extends DebouncingOnClickListener {
  final ProdSaleBalanceFragment_ViewBinding binding;

  final ProdSaleBalanceFragment fragment;

  ProdSaleBalanceHuiClickListener(ProdSaleBalanceFragment_ViewBinding binding,
      ProdSaleBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
