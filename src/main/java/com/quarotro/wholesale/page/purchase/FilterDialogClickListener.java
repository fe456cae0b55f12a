/*
 * Handles a click on the product dialog's filter control by hiding the keyboard for the dialog's
 * window, then asking the fragment's presenter to fetch product conditions.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.timmy.tdialog.TDialog;

class FilterDialogClickListener implements View.OnClickListener {
    final PurchaseNewDialogBinder owner;
    final TDialog dialog;

    FilterDialogClickListener(PurchaseNewDialogBinder bindListener, TDialog dialog) {
        this.owner = bindListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.hideKeyboard(dialog.getDialog());
        owner.fragment.presenter.getProductCondition(owner.fragment.context);
    }
}
