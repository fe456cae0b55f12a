package com.quarotro.wholesale.page.account.call;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The call row: opens the dialer with the dialog's number filled in (ACTION_DIAL needs no call
 * permission; the user still places the call), then closes the dialog.
 */
class CallClickListener implements View.OnClickListener {
    final CallDialogFragment dialog;

    CallClickListener(CallDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + dialog.phone));
        dialog.startActivity(intent);
        dialog.dismiss();
    }
}
