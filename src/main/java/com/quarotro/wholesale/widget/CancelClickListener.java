/*
 * Reports a tap as onRefuse to the agent dialog's listener if one is set at that moment; otherwise
 * nothing happens.
 */
package com.quarotro.wholesale.widget;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final CommonAgentDialog dialog;

    CancelClickListener(CommonAgentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onRefuse();
        }
    }
}
