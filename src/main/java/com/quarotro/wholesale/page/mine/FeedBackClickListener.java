/*
 * Forwards debounced clicks from views bound by FeedBackFragment_ViewBinding to the fragment's
 * onClicks handler, passing the clicked view through unchanged.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener extends DebouncingOnClickListener {
  final FeedBackFragment_ViewBinding binding;

  final FeedBackFragment fragment;

  FeedBackClickListener(FeedBackFragment_ViewBinding binding, FeedBackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
    fragment.onClicks(view);
  }
}
