/*
 * Confirm action of the expire dialog shown by BaseActivity. It starts LoginActivity, then
 * finishes every activity in ActivityContainer, including the one that showed the dialog.
 */
package com.quarotro.wholesale.base;

import android.content.Intent;

import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog;
import com.valnono.haide.lib_common.base.ActivityContainer;

class ReLoginCallback implements ExpireDialog.ExpireDialogCallback {
  final BaseActivity baseActivity;

  ReLoginCallback(BaseActivity baseActivity) {
    this.baseActivity = baseActivity;
  }

  @Override
  public void onConfirm() {
    Intent intent = new Intent(baseActivity, LoginActivity.class);
    baseActivity.startActivity(intent);
    // LoginActivity is only requested at this point, not yet created, so it is not among the
    // activities finished here.
    ActivityContainer.finishAllActivity();
  }
}
