/*
 * Routes clicks on one AddProductActivity control to its shared onClicks handler through
 * ButterKnife's debouncing listener.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddProductActivityFactoryClick extends DebouncingOnClickListener {
  final AddProductActivity_ViewBinding binding;

  final AddProductActivity activity;

  AddProductActivityFactoryClick(AddProductActivity_ViewBinding binding, AddProductActivity activity) {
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
