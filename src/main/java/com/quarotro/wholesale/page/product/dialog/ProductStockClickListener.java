/*
 * Debounced listener attached through the ProductStockDialog binding; once the base class lets a
 * tap through, it calls the dialog's onClicks with that view.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductStockClickListener extends DebouncingOnClickListener {
  final ProductStockDialog_ViewBinding binding;

  final ProductStockDialog dialog;

  ProductStockClickListener(ProductStockDialog_ViewBinding binding, ProductStockDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
