/*
 * Debounced click listener that holds the ProductCategoryDialog view binding and the dialog, and
 * passes the tapped confirm view to the dialog's onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductCategoryConfirmClickListener extends DebouncingOnClickListener {
  final ProductCategoryDialog_ViewBinding binding;
  final ProductCategoryDialog dialog;

  ProductCategoryConfirmClickListener(ProductCategoryDialog_ViewBinding binding,
      ProductCategoryDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
