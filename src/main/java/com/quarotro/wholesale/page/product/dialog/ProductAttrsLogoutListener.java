/*
 * After an expiry dialog is confirmed, clears the open activities and sends the user from
 * ProductAttrsDialog to the login screen.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.Intent;

import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog.ExpireDialogCallback;
import com.valnono.haide.lib_common.base.ActivityContainer;

class ProductAttrsLogoutListener implements ExpireDialogCallback {
    final ProductAttrsDialog dialog;

    ProductAttrsLogoutListener(ProductAttrsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Activities are finished first, and then login is started from the dialog's activity.
        ActivityContainer.finishAllActivity();
        // getActivity must still be attached here, because the Intent and startActivity both
        // depend on the host activity.
        Intent intent = new Intent(dialog.getActivity(), LoginActivity.class);
        dialog.startActivity(intent);
    }
}
