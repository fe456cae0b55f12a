/*
 * Handles the agreement dialog on the login screen: agreeing records acceptance and broadcasts an
 * event, refusing closes the host activity, and the two link callbacks open AgentActivity with a
 * flag choosing the document.
 */
package com.quarotro.wholesale.page.login;

import android.os.Bundle;

import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.widget.CommonAgentDialog;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

class LoginAgentDialogListener implements CommonAgentDialog.AgreementListener {
  final UserLoginFragment fragment;

  LoginAgentDialogListener(UserLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAgree() {
    fragment.agentDialog.dismissDialog();
    // Acceptance is stored under red_agent, then an init_third KeyValue with a null value is
    // posted through EventBusUtil, so subscribers can act on the key alone.
    SharedPreferencesUtil.putBoolean(fragment.context, "red_agent", true);
    KeyValue keyValue = new KeyValue<>();
    keyValue.setKey("init_third");
    keyValue.setValue((Object) null);
    EventBusUtil.post(keyValue);
  }

  @Override
  public void onRefuse() {
    fragment.agentDialog.dismissDialog();
    // Refusal closes the whole host activity rather than returning to the login form.
    fragment.getActivity().finish();
  }

  @Override
  public void onUserAgreementClick() {
    Bundle bundle = new Bundle();
    // Both links use the same AgentActivity entry; only the isPravicy flag differs, false here and
    // true in onPrivacyClick.
    bundle.putBoolean("isPravicy", false);
    AgentActivity.openAgreement(fragment.getActivity(), bundle);
  }

  @Override
  public void onPrivacyClick() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isPravicy", true);
    AgentActivity.openAgreement(fragment.getActivity(), bundle);
  }
}
