package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to onClicks. Rapid repeat clicks before the next main-loop pass are
 * ignored.
 */
class ProdSaleBalanceClickListenerThird extends DebouncingOnClickListener {
  final ProdSaleBalanceFragment_ViewBinding binding;

  final ProdSaleBalanceFragment fragment;

  ProdSaleBalanceClickListenerThird(ProdSaleBalanceFragment_ViewBinding binding,
      ProdSaleBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
