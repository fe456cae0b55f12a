/*
 * Debounced listener that forwards the clicked view to SaleOrderDetialFragment.onClicks. It keeps
 * the binding and the fragment it was constructed with.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleOrderDetialOrderRemoveClickListener extends DebouncingOnClickListener {
  final SaleOrderDetialFragment_ViewBinding binding;

  final SaleOrderDetialFragment fragment;

  SaleOrderDetialOrderRemoveClickListener(SaleOrderDetialFragment_ViewBinding binding,
      SaleOrderDetialFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
