/*
 * Handles title bar taps for FeedBackFragment. Only the left button acts: it goes back one
 * fragment, or closes the host activity; right and title taps do nothing.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class FeedBackTitleBarListener implements OnTitleBarListener {
  final FeedBackFragment fragment;

  FeedBackTitleBarListener(FeedBackFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLeftClick(View view) {
    // With a back-stack count of 1 or 0, popping would leave no fragment, so the activity is
    // finished instead.
    if(fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1)
      {
        fragment.popFragment();
      }
    else
      {
        fragment.getActivity().finish();
      }
  }

  @Override
  public void onRightClick(View view) {
  }

  @Override
  public void onTitleClick(View view) {
  }
}
