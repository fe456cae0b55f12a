/*
 * Sends debounced clicks to SaleOrderDetialFragment.onClicks. The view that was clicked is handed
 * over unchanged.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

class SaleOrderDetialShiPayClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SaleOrderDetialFragment_ViewBinding binding;

  final SaleOrderDetialFragment fragment;

  SaleOrderDetialShiPayClickListener(SaleOrderDetialFragment_ViewBinding binding,
      SaleOrderDetialFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
