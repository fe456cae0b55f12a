/*
 * Adapts a TDialog view click to a DialogUtils.DialogViewBindListener, forwarding the holder, the
 * clicked view and the dialog unchanged.
 */
package com.quarotro.wholesale.util;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.timmy.tdialog.base.BindViewHolder;

final class ClickRelay implements OnViewClickListener {
    final DialogUtils.DialogViewBindListener handler;

    ClickRelay(DialogUtils.DialogViewBindListener handler) {
        this.handler = handler;
    }

    @Override
    public void onViewClick(BindViewHolder dialogHolder, View view, TDialog tDialogHolder) {
        // There is no null check here, so a null handler throws on the first click;
        // GuardedClickRelay skips the call instead.
        handler.onDialogViewBind(dialogHolder, view, tDialogHolder);
    }
}
