/*
 * Sends the end-date view's debounced click to CodeSalesActivity.onClicks. The base class filters
 * out extra clicks that come in quick succession before doClick runs.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CodeSalesEndDateClickListener extends DebouncingOnClickListener {
  final CodeSalesActivity_ViewBinding binding;
  final CodeSalesActivity activity;

  CodeSalesEndDateClickListener(CodeSalesActivity_ViewBinding binding, CodeSalesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
