/*
 * On a tap, trims surrounding whitespace from the text of the static
 * CommonImageDialog.codeEditText and passes it to onSure of the dialog's listener, if one is set.
 */
package com.quarotro.wholesale.widget;

import android.view.View;

final class SureClickListener implements View.OnClickListener {
    final CommonImageDialog dialog;

    SureClickListener(CommonImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onSure(CommonImageDialog.codeEditText.getText().toString().trim());
        }
    }
}
