package com.quarotro.wholesale.util;

import com.quarotro.wholesale.R;
import com.timmy.tdialog.callback.a_2;
import com.timmy.tdialog.base.c_2;

final class TitleCallbackBinderAlt implements a_2 {
    final String title;
    final DialogUtils.DialogClickListener callback;

    TitleCallbackBinderAlt(String title, DialogUtils.DialogClickListener callback) {
        this.title = title;
        this.callback = callback;
    }

    @Override
    public void a(c_2 dialogHolder) {
        dialogHolder.setText(R.id.tv_title, title);
        DialogUtils.expandTouchArea(dialogHolder.a.findViewById(R.id.beta_confirm_button), 20);
        DialogUtils.expandTouchArea(dialogHolder.a.findViewById(R.id.beta_cancel_button), 20);
        // The callback runs after the title and touch areas are set, so it sees the bound views. A
        // null callback is skipped.
        if (callback != null) {
            callback.onDialogClick(dialogHolder);
        }
    }
}
