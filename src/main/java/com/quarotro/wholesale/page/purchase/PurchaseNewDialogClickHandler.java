/*
 * Handles button clicks inside the purchase dialog by dispatching on the clicked view's id.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

class PurchaseNewDialogClickHandler implements DialogUtils.DialogViewBindListener {
    final PurchaseNewFragment fragment;

    PurchaseNewDialogClickHandler(PurchaseNewFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onDialogViewBind(BindViewHolder holder, View view, TDialog dialog) {
        switch (view.getId()) {
            case R.id.beta_cancel_button:
                fragment.hideKeyboard(dialog.getDialog());
                dialog.dismiss();
                break;
            // Confirm only hides the keyboard here, and the dialog stays open, unlike cancel.
            // Clicks on any other view id fall through and do nothing.
            case R.id.beta_confirm_button:
                fragment.hideKeyboard(dialog.getDialog());
                break;
        }
    }
}
