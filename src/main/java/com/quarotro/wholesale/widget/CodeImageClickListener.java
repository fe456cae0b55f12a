package com.quarotro.wholesale.widget;

import android.view.View;

final class CodeImageClickListener implements View.OnClickListener {
    final CommonImageDialog dialog;

    CodeImageClickListener(CommonImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A tap on the code image asks for a new one.
        if (dialog.listener != null) {
            dialog.listener.onCodeImageReady(dialog.getCodeImage());
        }
    }
}
