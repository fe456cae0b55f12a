/*
 * Passes debounced clicks to ProdSaleBalanceFragment.onClicks. ButterKnife's debouncing drops
 * repeat clicks until the previous one has been released.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProdSaleBalanceCarshClickListener extends DebouncingOnClickListener {
  final ProdSaleBalanceFragment_ViewBinding binding;

  final ProdSaleBalanceFragment fragment;

  ProdSaleBalanceCarshClickListener(ProdSaleBalanceFragment_ViewBinding binding,
      ProdSaleBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
