/*
 * Passes a click to the activity's onClicks once ButterKnife's debouncing base class lets it
 * through; it keeps the view binding and the activity given to its constructor.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsAgreementClickListener extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;

  final AboutUsActivity activity;

  AboutUsAgreementClickListener(final AboutUsActivity_ViewBinding binding, final AboutUsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
