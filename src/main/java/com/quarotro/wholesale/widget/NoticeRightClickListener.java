/*
 * Sends a tap to onRightClick of the notice dialog's listener as set at that moment; with none
 * set, the tap is ignored.
 */
package com.quarotro.wholesale.widget;

import android.view.View;

final class NoticeRightClickListener implements View.OnClickListener {
    final CommonNoticeDialog dialog;

    NoticeRightClickListener(CommonNoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onRightClick();
        }
    }
}
