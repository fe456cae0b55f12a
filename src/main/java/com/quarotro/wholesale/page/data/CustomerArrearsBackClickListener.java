/*
 * Forwards taps on its view to CustomerArrearsActivity.onClicks, which acts on the view id; the
 * butterknife DebouncingOnClickListener base drops rapid repeat taps before doClick runs.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerArrearsBackClickListener extends DebouncingOnClickListener {
  final CustomerArrearsActivity_ViewBinding binding;
  final CustomerArrearsActivity activity;

  CustomerArrearsBackClickListener(CustomerArrearsActivity_ViewBinding binding,
                             CustomerArrearsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
