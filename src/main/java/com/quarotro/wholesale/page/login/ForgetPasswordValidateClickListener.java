/*
 * Forwards each debounced click to UserForgetPasswordFragment.onClicks with the clicked view;
 * repeat taps inside ButterKnife's debounce window never reach doClick, and both references are
 * fixed at construction.
 */
package com.quarotro.wholesale.page.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordValidateClickListener extends DebouncingOnClickListener {
  final UserForgetPasswordFragment_ViewBinding binding;

  final UserForgetPasswordFragment fragment;

  ForgetPasswordValidateClickListener(UserForgetPasswordFragment_ViewBinding binding, UserForgetPasswordFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
