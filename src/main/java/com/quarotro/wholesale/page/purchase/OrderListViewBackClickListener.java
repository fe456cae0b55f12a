/*
 * Forwards debounced taps on one view of the purchase order list to
 * PurchaseOrderListFragment.onClicks. DebouncingOnClickListener drops a tap that comes before
 * clicks are re-enabled.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListViewBackClickListener extends DebouncingOnClickListener {
  final PurchaseOrderListFragment_ViewBinding binding;

  final PurchaseOrderListFragment fragment;

  OrderListViewBackClickListener(PurchaseOrderListFragment_ViewBinding binding,
      PurchaseOrderListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClicks(view);
  }
}
