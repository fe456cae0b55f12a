/*
 * Calls onRightClick on the dialog's listener as it stands at tap time; with no listener set, the
 * tap is dropped.
 */
package com.quarotro.wholesale.widget;

import android.view.View;

final class CallRightClickListener implements View.OnClickListener {
    final CommonNoticeCallDialog dialog;

    CallRightClickListener(CommonNoticeCallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onRightClick();
        }
    }
}
