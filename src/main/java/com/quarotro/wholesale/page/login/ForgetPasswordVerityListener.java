/*
 * Bridges the verification dialog to the forget-password fragment: cancelling only dismisses the
 * dialog, while success parses the dialog's JSON result into a VerifyInfoBean and asks the
 * fragment to request the code with it.
 */
package com.quarotro.wholesale.page.login;

import com.quarotro.wholesale.bean.VerifyInfoBean;
import com.quarotro.wholesale.widget.CommonVerityDialog;
import com.google.gson.Gson;

class ForgetPasswordVerityListener implements CommonVerityDialog.VerityCallback {
  final UserForgetPasswordFragment fragment;

  ForgetPasswordVerityListener(UserForgetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel() {
    fragment.verityDialog.dismissDialog();
  }

  @Override
  public void onVerifySuccess(String params) {
    VerifyInfoBean infoBean = (new Gson()).fromJson(params, VerifyInfoBean.class);
    fragment.requestVerifyCode(infoBean);
  }
}
