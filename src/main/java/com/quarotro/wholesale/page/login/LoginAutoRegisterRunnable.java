/*
 * Opens registration from the login fragment only when its arguments exist and contain an isTry
 * key; the key's value is never read.
 */
package com.quarotro.wholesale.page.login;

class LoginAutoRegisterRunnable implements Runnable {
  final UserLoginFragment fragment;

  LoginAutoRegisterRunnable(UserLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (fragment.getArguments() != null && fragment.getArguments().containsKey("isTry"))
      RegisterActivity.start(fragment.getActivity());
  }
}
