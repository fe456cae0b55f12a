/*
 * Closes the call dialog it was built with; the dialog attaches it to its cancel text.
 */
package com.quarotro.wholesale.page.account.call;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CallDialogFragment dialog;

    DismissClickListener(CallDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
