/*
 * Checks the two password inputs of the change-password dialog. When they pass, it hands them to
 * the dialog's callback and closes the dialog; a failure shows a toast and keeps the dialog open.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.text.TextUtils;
import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener {
    final ChangePasswordDialog dialog;

    ChangePasswordClickListener(ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String password = this.dialog.newPasswordInput.getText().toString().trim();
        String confirmPassword = this.dialog.confirmPasswordInput.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            this.dialog.showToast("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            this.dialog.showToast("请再次输入新密码");
            return;
        }


        // Both trimmed values must be 6 to 20 characters long, inclusive. For example, "ab12c" (5
        // characters) or any 21-character value is rejected here, before the match check, with the
        // same message.
        if (password.length() < 6 || confirmPassword.length() < 6) {
            this.dialog.showToast("密码6-20数字与字母组合");
            return;
        }

        if (password.length() > 20 || confirmPassword.length() > 20) {
            this.dialog.showToast("密码6-20数字与字母组合");
            return;
        }

        if (!password.equals(confirmPassword)) {
            this.dialog.showToast("两次密码不一致");
            return;
        }

        this.dialog.callback.onSubmit(password, confirmPassword);
        this.dialog.dismiss();
    }
}
