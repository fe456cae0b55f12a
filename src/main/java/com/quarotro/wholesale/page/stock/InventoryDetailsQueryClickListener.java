/*
 * Hands the clicked view to InventoryDetailsActivity.onClicks, where the view id selects the
 * branch. Because this extends DebouncingOnClickListener, a second tap before the first is handled
 * is ignored.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InventoryDetailsQueryClickListener extends DebouncingOnClickListener {
  final InventoryDetailsActivity_ViewBinding binding;

  final InventoryDetailsActivity target;

  InventoryDetailsQueryClickListener(InventoryDetailsActivity_ViewBinding binding,
      InventoryDetailsActivity inventoryDetailsActivity) {
    this.binding = binding;
    this.target = inventoryDetailsActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClicks(view);
  }
}
