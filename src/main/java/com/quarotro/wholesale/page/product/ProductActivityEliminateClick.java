/*
 * Routes clicks on one ProductActivity control to its shared onClicks handler through
 * ButterKnife's debouncing listener.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductActivityEliminateClick extends DebouncingOnClickListener {
  final ProductActivity_ViewBinding binding;

  final ProductActivity activity;

  ProductActivityEliminateClick(ProductActivity_ViewBinding binding, ProductActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class calls this, dropping rapid repeat taps; onClicks tells the controls apart by
   * view.
   */
  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
