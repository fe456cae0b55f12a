/*
 * Confirm-button listener of the expire dialog: it calls onConfirm when a callback is set, then
 * dismisses the dialog in either case.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.view.View;

class ExpireDialogClickListener implements View.OnClickListener {
    final ExpireDialog dialog;

    ExpireDialogClickListener(ExpireDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.dialog.callback != null) {
            this.dialog.callback.onConfirm();
        }
        this.dialog.dismiss();
    }
}
