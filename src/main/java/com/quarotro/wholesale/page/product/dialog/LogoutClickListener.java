/*
 * When the expiry dialog is confirmed, closes every activity tracked by ActivityContainer and then
 * starts LoginActivity from the attrs dialog's host activity.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.Intent;

import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog;
import com.valnono.haide.lib_common.base.ActivityContainer;

class LogoutClickListener implements ExpireDialog.ExpireDialogCallback {
    final ModifyProductAttrsDialog dialog;

    LogoutClickListener(ModifyProductAttrsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        ActivityContainer.finishAllActivity();
        // getActivity() is read after the finish call, so the fragment must still be attached
        // here.
        Intent intent = new Intent(dialog.getActivity(), LoginActivity.class);
        dialog.startActivity(intent);
    }
}
