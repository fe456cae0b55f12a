/*
 * Routes clicks from its bound view to ProdSaleBalanceFragment.onClicks. The debouncing base class
 * drops a repeat click that comes before the earlier one has finished.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

class ProdSaleBalanceStaffClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ProdSaleBalanceFragment_ViewBinding binding;

  final ProdSaleBalanceFragment fragment;

  ProdSaleBalanceStaffClickListener(ProdSaleBalanceFragment_ViewBinding binding,
      ProdSaleBalanceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
