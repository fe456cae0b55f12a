/*
 * Confirms the expiry dialog by logging out: it calls ActivityContainer.finishAllActivity, then
 * starts LoginActivity from this activity.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Intent;

import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog.ExpireDialogCallback;
import com.valnono.haide.lib_common.base.ActivityContainer;

class ModifyStaffLogoutListener implements ExpireDialogCallback {
  final ModifyStaffActivity activity;

  ModifyStaffLogoutListener(ModifyStaffActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    ActivityContainer.finishAllActivity();
    // Launched after the finish call, so the new login screen is not itself caught by it.
    activity.startActivity(new Intent(activity,LoginActivity.class));
  }
}
