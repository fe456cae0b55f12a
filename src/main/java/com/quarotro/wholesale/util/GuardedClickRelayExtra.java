package com.quarotro.wholesale.util;

import android.view.View;

import com.timmy.tdialog.a_2;
import com.timmy.tdialog.callback.b_2;
import com.timmy.tdialog.base.c_2;

final class GuardedClickRelayExtra implements b_2 {
    final DialogUtils.DialogViewBindListener handler;

    GuardedClickRelayExtra(DialogUtils.DialogViewBindListener handler) {
        this.handler = handler;
    }

    @Override
    public void a(c_2 dialogHolder, View view, a_2 tDialogHolder) {
        // A null handler turns this callback into a no-op instead of throwing
        // NullPointerException.
        if (handler != null) {
            handler.onDialogViewBind(dialogHolder, view, tDialogHolder);
        }
    }
}
