/*
 * Passes the clicked view on to InventoryDetailsActivity.onClicks, which chooses the action by
 * view id. DebouncingOnClickListener ignores further clicks until the main thread has handled this
 * one.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InventoryDetailsEliminateClickListener extends DebouncingOnClickListener {
  final InventoryDetailsActivity_ViewBinding binding;

  final InventoryDetailsActivity target;

  InventoryDetailsEliminateClickListener(InventoryDetailsActivity_ViewBinding binding,
      InventoryDetailsActivity inventoryDetailsActivity) {
    this.binding = binding;
    this.target = inventoryDetailsActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClicks(view);
  }
}
