/*
 * Calls onCancel on the CommonVerityDialog's callback when a tap arrives and a callback is set;
 * otherwise the tap is ignored.
 */
package com.quarotro.wholesale.widget;

import android.view.View;

final class VerityCancelClickListener implements View.OnClickListener {
    final CommonVerityDialog dialog;

    VerityCancelClickListener(CommonVerityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onCancel();
        }
    }
}
