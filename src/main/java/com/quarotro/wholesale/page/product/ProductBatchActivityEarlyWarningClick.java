/*
 * Routes clicks on one ProductBatchActivity control to its shared onClicks handler through
 * ButterKnife's debouncing listener.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductBatchActivityEarlyWarningClick extends DebouncingOnClickListener {
  final ProductBatchActivity_ViewBinding binding;

  final ProductBatchActivity activity;

  ProductBatchActivityEarlyWarningClick(ProductBatchActivity_ViewBinding binding,
      ProductBatchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class calls this, dropping rapid repeat taps; onClicks tells the controls apart by
   * the view it receives.
   */
  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
