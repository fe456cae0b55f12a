/*
 * Both notice buttons dismiss the dialog and log in at once with preset AppConfig accounts sharing
 * one password: left uses type 3 with workerAccount, right type 1 with shopAccount, matching the
 * codes LoginRoleCheckedListener assigns to worker and shop.
 */
package com.quarotro.wholesale.page.login;

import com.quarotro.wholesale.config.AppConfig;
import com.quarotro.wholesale.widget.CommonNoticeDialog;

class LoginNoticeDialogListener implements CommonNoticeDialog.NoticeDialogListener {
  final UserLoginFragment fragment;

  LoginNoticeDialogListener(UserLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLeftClick() {
    fragment.noticeDialog.dismiss();
    fragment.presenter.login(fragment.context, 3, AppConfig.workerAccount, AppConfig.accountPassword);
  }

  @Override
  public void onRightClick() {
    fragment.noticeDialog.dismiss();
    fragment.presenter.login(fragment.context, 1, AppConfig.shopAccount, AppConfig.accountPassword);
  }
}
