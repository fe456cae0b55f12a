/*
 * Forwards a tap to onLeftClick of the dialog's listener, read at tap time; while no listener is
 * set the tap does nothing.
 */
package com.quarotro.wholesale.widget;

import android.view.View;

final class CallLeftClickListener implements View.OnClickListener {
    final CommonNoticeCallDialog dialog;

    CallLeftClickListener(CommonNoticeCallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onLeftClick();
        }
    }
}
