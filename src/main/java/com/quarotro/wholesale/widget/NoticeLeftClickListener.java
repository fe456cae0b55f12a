/*
 * Sends a tap to onLeftClick of the notice dialog's listener as set at that moment; with none set,
 * the tap is ignored.
 */
package com.quarotro.wholesale.widget;

import android.view.View;

final class NoticeLeftClickListener implements View.OnClickListener {
    final CommonNoticeDialog dialog;

    NoticeLeftClickListener(CommonNoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onLeftClick();
        }
    }
}
