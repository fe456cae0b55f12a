/*
 * Passes the tapped view to PurchaseOrderListFragment.onClicks for one control of the order list.
 * Repeat taps before DebouncingOnClickListener re-enables clicks never reach doClick.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListViewEndTimeClickListener extends DebouncingOnClickListener {
  final PurchaseOrderListFragment_ViewBinding binding;

  final PurchaseOrderListFragment fragment;

  OrderListViewEndTimeClickListener(PurchaseOrderListFragment_ViewBinding binding,
      PurchaseOrderListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClicks(view);
  }
}
