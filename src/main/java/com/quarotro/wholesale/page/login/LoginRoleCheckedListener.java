/*
 * Switches the login form between shop and worker roles when the radio selection changes, setting
 * the fragment's loginType and swapping which inputs and indicators show, then refreshing the
 * login button.
 */
package com.quarotro.wholesale.page.login;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyRadioGroup;

class LoginRoleCheckedListener implements MyRadioGroup.CheckedChangeListener {
  final UserLoginFragment fragment;

  LoginRoleCheckedListener(UserLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(MyRadioGroup group, int checkedId) {
    switch (checkedId) {
      case R.id.rb_shoper:
        fragment.loginType = 1;
        // Visibility ints follow the View constants: 0 is VISIBLE, 4 INVISIBLE keeping its layout
        // space, 8 GONE.
        fragment.view_shoper.setVisibility(0);
        fragment.view_worker.setVisibility(4);
        fragment.llBossName.setVisibility(8);
        fragment.rlStaff.setVisibility(8);
        fragment.rlLoginName.setVisibility(0);
        break;
      case R.id.rb_worker:
        fragment.loginType = 3;
        fragment.view_shoper.setVisibility(4);
        fragment.view_worker.setVisibility(0);
        fragment.llBossName.setVisibility(0);
        fragment.rlStaff.setVisibility(0);
        fragment.rlLoginName.setVisibility(8);
        break;
      default:
        // Any other id returns early, leaving loginType, the views and the button untouched.
        return;
    }
    fragment.updateLoginButton();
  }
}
