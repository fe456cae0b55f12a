/*
 * Handles the two buttons of a confirmation dialog. Cancel only dismisses it. Confirm dismisses it
 * and then submits the sale through the fragment reached via the pend-order listener's host.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

class DialogClickListener implements DialogUtils.DialogViewBindListener {
    final PendOrderClickListener listener;

    DialogClickListener(PendOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogViewBind(BindViewHolder dialogHolder, View view, TDialog tDialogHolder) {
        switch (view.getId()) {
            case R.id.beta_cancel_button:
                tDialogHolder.dismiss();
                break;
            case R.id.beta_confirm_button:
                // The dialog is dismissed before submitSale(true) runs, so submitting never
                // happens with the dialog still showing. Any other view id is ignored.
                tDialogHolder.dismiss();
                listener.host.fragment.submitSale(true);
                break;
        }
    }
}
