/*
 * Passes clicks on its bound view on the order detail page to SaleOrderDetialFragment.onClicks.
 * Being a DebouncingOnClickListener, it ignores a repeat click that arrives before the previous
 * one has finished.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleOrderDetialOrderPrintClickListener extends DebouncingOnClickListener {
  final SaleOrderDetialFragment_ViewBinding binding;

  final SaleOrderDetialFragment fragment;

  SaleOrderDetialOrderPrintClickListener(SaleOrderDetialFragment_ViewBinding binding,
      SaleOrderDetialFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
