/*
 * Forwards each debounced click to ProdSaleBalanceFragment.onClicks with the view that was
 * clicked. The binding and the fragment are both held for the life of the listener.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProdSaleBalanceCardClickListener extends DebouncingOnClickListener {
  final ProdSaleBalanceFragment_ViewBinding binding;

  final ProdSaleBalanceFragment fragment;

  ProdSaleBalanceCardClickListener(ProdSaleBalanceFragment_ViewBinding binding,
      ProdSaleBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
