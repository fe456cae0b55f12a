/*
 * Delegates a click to InventoryDetailsActivity.onClicks, passing the view so that the activity's
 * switch can tell it apart. Repeated clicks are debounced by the ButterKnife base class.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InventoryDetailsMoreClickListener extends DebouncingOnClickListener {
  final InventoryDetailsActivity_ViewBinding binding;

  final InventoryDetailsActivity target;

  InventoryDetailsMoreClickListener(InventoryDetailsActivity_ViewBinding binding,
      InventoryDetailsActivity inventoryDetailsActivity) {
    this.binding = binding;
    this.target = inventoryDetailsActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClicks(view);
  }
}
