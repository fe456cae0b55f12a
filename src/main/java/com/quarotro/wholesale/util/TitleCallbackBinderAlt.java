/*
 * Writes the title into tv_title, passes 20 to DialogUtils.expandTouchArea for both action
 * buttons, and then calls an optional DialogUtils.DialogClickListener with the holder.
 */
package com.quarotro.wholesale.util;

import com.quarotro.wholesale.R;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.base.BindViewHolder;

final class TitleCallbackBinderAlt implements OnBindViewListener {
    final String title;
    final DialogUtils.DialogClickListener callback;

    TitleCallbackBinderAlt(String title, DialogUtils.DialogClickListener callback) {
        this.title = title;
        this.callback = callback;
    }

    @Override
    public void bindView(BindViewHolder dialogHolder) {
        dialogHolder.setText(R.id.tv_title, title);
        DialogUtils.expandTouchArea(dialogHolder.bindView.findViewById(R.id.beta_confirm_button), 20);
        DialogUtils.expandTouchArea(dialogHolder.bindView.findViewById(R.id.beta_cancel_button), 20);
        // The callback is invoked during binding, not on a click, so it can attach its own
        // listeners to the holder; null skips it.
        if (callback != null) {
            callback.onDialogClick(dialogHolder);
        }
    }
}
