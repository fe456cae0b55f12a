/*
 * Forwards the clicked view to InventoryDetailsActivity.onClicks, which branches on its id.
 * ButterKnife's debouncing base class calls doClick once per accepted click.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InventoryDetailsFactoryClickListener extends DebouncingOnClickListener {
  final InventoryDetailsActivity_ViewBinding binding;

  final InventoryDetailsActivity target;

  InventoryDetailsFactoryClickListener(InventoryDetailsActivity_ViewBinding binding,
      InventoryDetailsActivity inventoryDetailsActivity) {
    this.binding = binding;
    this.target = inventoryDetailsActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClicks(view);
  }
}
