package com.quarotro.wholesale.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The tappable title in the agreement text; drawn without the default underline. */
final class PrivacySpan extends ClickableSpan {
    final CommonAgentDialog dialog;

    PrivacySpan(CommonAgentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        if (dialog.listener != null) {
            dialog.listener.onPrivacyClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
