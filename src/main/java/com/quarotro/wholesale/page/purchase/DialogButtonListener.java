/*
 * Handles the two buttons of a dialog built through DialogUtils for the balance fragment. It keeps
 * the list it was created with so that a confirm can pass that list back to the fragment.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.List;

class DialogButtonListener implements DialogUtils.DialogViewBindListener {
    final ProdPurchcseBalanceFragment fragment;
    final List list;

    DialogButtonListener(ProdPurchcseBalanceFragment prodPurchcseBalanceFragment, List list) {
        this.fragment = prodPurchcseBalanceFragment;
        this.list = list;
    }

    @Override
    public void onDialogViewBind(BindViewHolder holder, View v, TDialog dialog) {
        // Dispatches on the clicked view's id; any id other than the two buttons does nothing and
        // leaves the dialog open.
        switch (v.getId()) {
            case R.id.beta_cancel_button:
                // The keyboard is hidden before dismissing, while the dialog handed to
                // hideKeyboard still exists.
                this.fragment.hideKeyboard(dialog.getDialog());
                dialog.dismiss();
                return;
            case R.id.beta_confirm_button:
                dialog.dismiss();
                // Called after the dialog is closed, with the same list given to the constructor.
                this.fragment.confirmModifyProd(this.list);
                return;
            default:
                return;
        }

    }
}
