/*
 * Receives the new password from the change-password dialog and saves the staff member with the
 * password's MD5 hex digest rather than the raw text.
 */
package com.quarotro.wholesale.page.mine;

import com.quarotro.wholesale.page.mine.dialog.ChangePasswordDialog.ChangePasswordCallback;
import com.quarotro.wholesale.util.Md5Util;

class ModifyStaffInputConfirmListener implements ChangePasswordCallback {
  final ModifyStaffActivity activity;

  ModifyStaffInputConfirmListener(ModifyStaffActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubmit(String password, String confirmation) {
    activity.saveStaff(Md5Util.md5Hex(password));
  }
}
