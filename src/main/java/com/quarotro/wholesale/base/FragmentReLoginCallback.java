/*
 * Confirm action of the expire dialog shown by BaseFragment. It opens LoginActivity from the
 * fragment's host activity, then finishes every activity registered in ActivityContainer.
 */
package com.quarotro.wholesale.base;

import android.content.Intent;

import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog;
import com.valnono.haide.lib_common.base.ActivityContainer;

class FragmentReLoginCallback implements ExpireDialog.ExpireDialogCallback {
  final BaseFragment fragment;
  FragmentReLoginCallback(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfirm() {
    // getActivity must be non-null here, so the fragment has to be attached when confirm is
    // pressed.
    Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
    fragment.startActivity(intent);
    ActivityContainer.finishAllActivity();
  }
}
