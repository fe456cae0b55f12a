/*
 * Span that forwards a tap to onUserAgreementClick of the agent dialog's listener, if one is set.
 */
package com.quarotro.wholesale.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The tappable title in the agreement text; drawn without the default underline. */
final class UserAgreementSpan extends ClickableSpan {
    final CommonAgentDialog dialog;

    UserAgreementSpan(CommonAgentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        if (dialog.listener != null) {
            dialog.listener.onUserAgreementClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so besides the underline the ClickableSpan link colour is not
        // applied either, and the text keeps its normal colour.
        ds.setUnderlineText(false);
    }
}
