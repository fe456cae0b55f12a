/*
 * Relays a TDialog view click to an optional DialogUtils.DialogViewBindListener, doing nothing
 * when no handler was given.
 */
package com.quarotro.wholesale.util;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.timmy.tdialog.base.BindViewHolder;

final class GuardedClickRelay implements OnViewClickListener {
    final DialogUtils.DialogViewBindListener handler;

    GuardedClickRelay(DialogUtils.DialogViewBindListener handler) {
        this.handler = handler;
    }

    @Override
    public void onViewClick(BindViewHolder dialogHolder, View view, TDialog tDialogHolder) {
        // A null handler is allowed; the click is then ignored instead of throwing, unlike
        // ClickRelay.
        if (handler != null) {
            handler.onDialogViewBind(dialogHolder, view, tDialogHolder);
        }
    }
}
