/*
 * Fills the dialog's tv_title with the given title and passes 20 to DialogUtils.expandTouchArea
 * for the confirm and cancel buttons. After that setup it runs an optional
 * DialogUtils.DialogBindListener with the holder and the shared DialogUtils.dialog, so the caller
 * can add its own binding.
 */
package com.quarotro.wholesale.util;

import com.quarotro.wholesale.R;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.base.BindViewHolder;

final class TitleActionBinder implements OnBindViewListener {

    final String title;
    final DialogUtils.DialogBindListener action;
    TitleActionBinder(String title, DialogUtils.DialogBindListener action) {
        this.title = title;
        this.action = action;
    }

    @Override
    public void bindView(BindViewHolder dialogHolder) {
        dialogHolder.setText(R.id.tv_title,title);
        DialogUtils.expandTouchArea(dialogHolder.bindView.findViewById(R.id.beta_confirm_button),20);
        DialogUtils.expandTouchArea(dialogHolder.bindView.findViewById(R.id.beta_cancel_button), 20);
        // The action gets whatever DialogUtils.dialog holds at bind time, which is null once a
        // dismiss clearer has run and nothing set it again; a null action skips this step.
        if (null != action)
            action.onDialogBind(dialogHolder,DialogUtils.dialog);
    }
}
