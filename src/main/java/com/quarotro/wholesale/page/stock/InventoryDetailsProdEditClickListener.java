/*
 * Routes a click on the bound view to InventoryDetailsActivity.onClicks, which decides what
 * happens from the view's id. Rapid repeat taps are dropped by DebouncingOnClickListener before
 * doClick runs.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InventoryDetailsProdEditClickListener extends DebouncingOnClickListener {
  final InventoryDetailsActivity_ViewBinding binding;

  final InventoryDetailsActivity target;

  InventoryDetailsProdEditClickListener(InventoryDetailsActivity_ViewBinding binding,
      InventoryDetailsActivity inventoryDetailsActivity) {
    this.binding = binding;
    this.target = inventoryDetailsActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClicks(view);
  }
}
