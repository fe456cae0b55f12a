/*
 * Hands the tapped view to PurchaseOrderListFragment.onClicks for one order-list control.
 * DebouncingOnClickListener calls doClick only while clicks are enabled, so rapid double taps
 * count once.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderListViewStartTimeClickListener extends DebouncingOnClickListener {
  final PurchaseOrderListFragment_ViewBinding binding;

  final PurchaseOrderListFragment fragment;

  OrderListViewStartTimeClickListener(PurchaseOrderListFragment_ViewBinding binding,
      PurchaseOrderListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClicks(view);
  }
}
