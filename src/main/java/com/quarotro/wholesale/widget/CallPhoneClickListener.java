/*
 * Passes a tap on to onPhoneClick of the dialog's current listener, and does nothing when that
 * listener is null.
 */
package com.quarotro.wholesale.widget;

import android.view.View;

final class CallPhoneClickListener implements View.OnClickListener {
    final CommonNoticeCallDialog dialog;

    CallPhoneClickListener(CommonNoticeCallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onPhoneClick();
        }
    }
}
