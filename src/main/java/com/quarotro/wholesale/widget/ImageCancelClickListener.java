/*
 * Forwards a tap to onCancel of the image dialog's listener, looked up at tap time; a null
 * listener means no action.
 */
package com.quarotro.wholesale.widget;

import android.view.View;

final class ImageCancelClickListener implements View.OnClickListener {
    final CommonImageDialog dialog;

    ImageCancelClickListener(CommonImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
