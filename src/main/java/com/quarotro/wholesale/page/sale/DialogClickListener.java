package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.a_2;
import com.timmy.tdialog.base.c_2;

/**
 * Handles the two buttons of the pending-order confirm dialog. Other ids are ignored.
 */
class DialogClickListener implements DialogUtils.DialogViewBindListener {
    final PendOrderClickListener listener;

    DialogClickListener(PendOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogViewBind(c_2 dialogHolder, View view, a_2 tDialogHolder) {
        switch (view.getId()) {
            case R.id.beta_cancel_button:
                tDialogHolder.dismiss();
                break;
            case R.id.beta_confirm_button:
                // The dialog is dismissed before saving, so it is gone even if saving fails.
                // Cancel only dismisses.
                tDialogHolder.dismiss();
                listener.outer.fragment.saveOrder(true);
                break;
        }
    }
}
