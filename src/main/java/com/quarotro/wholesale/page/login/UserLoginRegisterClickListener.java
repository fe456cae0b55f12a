/*
 * Forwards each debounced click on its view to UserLoginFragment.onClicks; the view binding and
 * fragment it holds are fixed at construction.
 */
package com.quarotro.wholesale.page.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserLoginRegisterClickListener extends DebouncingOnClickListener {
  final UserLoginFragment_ViewBinding binding;

  final UserLoginFragment fragment;

  UserLoginRegisterClickListener(UserLoginFragment_ViewBinding binding, UserLoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClicks(view);
  }
}
