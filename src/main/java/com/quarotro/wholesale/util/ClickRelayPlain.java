package com.quarotro.wholesale.util;

import android.view.View;

import com.timmy.tdialog.a_2;
import com.timmy.tdialog.callback.b_2;
import com.timmy.tdialog.base.c_2;

/**
 * Calls the handler with no null check, so a null handler throws NullPointerException when this
 * callback fires.
 */
final class ClickRelayPlain implements b_2 {
    final DialogUtils.DialogViewBindListener handler;

    ClickRelayPlain(DialogUtils.DialogViewBindListener handler) {
        this.handler = handler;
    }

    @Override
    public void a(c_2 dialogHolder, View view, a_2 tDialogHolder) {
        handler.onDialogViewBind(dialogHolder, view, tDialogHolder);
    }
}
