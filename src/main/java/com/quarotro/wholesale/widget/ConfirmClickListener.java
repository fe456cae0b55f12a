/*
 * Reports a tap as onAgree to the agent dialog's listener when one is set, and otherwise ignores
 * it.
 */
package com.quarotro.wholesale.widget;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final CommonAgentDialog dialog;

    ConfirmClickListener(CommonAgentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onAgree();
        }
    }
}
