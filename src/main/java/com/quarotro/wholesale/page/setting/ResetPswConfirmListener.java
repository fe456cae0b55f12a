/*
 * Wires the reset-password dialog's two buttons once PopupUtil hands over its view: cancel only
 * dismisses, while confirm checks both fields and, only when they pass, stores the password on
 * StaffManagerFragment and closes.
 */
package com.quarotro.wholesale.page.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;

/**
 * The reset dialog's confirm keeps the new password, typed twice alike, in newPassword; the next
 * save of the staff sends it.
 */
class ResetPswConfirmListener implements PopupUtil.OnDialogViewListener {
    final StaffManagerFragment fragment;

    ResetPswConfirmListener(StaffManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getDialogView(View dialogView, TDialog dialog) {
        EditText password = dialogView.findViewById(R.id.et_new_password);
        EditText again = dialogView.findViewById(R.id.et_confirm_new_password);
        dialogView.findViewById(R.id.beta_cancel_button).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.beta_confirm_button).setOnClickListener(v -> {
            // Both fields are trimmed before checking, so "abc " and "abc" count as equal and an
            // entry of spaces alone counts as empty.
            String newPassword = password.getText().toString().trim();
            if (TextUtils.isEmpty(newPassword)) {
                fragment.showCustomToast("请输入新密码");
            } else if (!newPassword.equals(again.getText().toString().trim())) {
                fragment.showCustomToast("两次密码不一致");
            } else {
                // Nothing is sent here; on a failed check the dialog stays open showing the toast,
                // and only this branch closes it.
                fragment.newPassword = newPassword;
                dialog.dismiss();
            }
        });
    }
}
