/*
 * On click, hides the keyboard for the dialog's underlying Dialog, then has the sale fragment's
 * presenter request the product condition using the fragment's context.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.timmy.tdialog.TDialog;

class ConfirmPayClickListener implements View.OnClickListener {
    final SaleSearchDialogBinder owner;
    final TDialog dialog;

    ConfirmPayClickListener(SaleSearchDialogBinder owner, TDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.saleFragment.hideKeyboard(dialog.getDialog());
        owner.saleFragment.presenter.getProductCondition(owner.saleFragment.context);
    }
}
