/*
 * Handles the two buttons of a confirm dialog opened from the balance fragment. Cancel closes the
 * dialog. Confirm closes it and then hands the list given at construction to the fragment's
 * removeMatchedProducts.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.List;

/** ProdSaleBalanceFragment 对话框：确认/取消 */
class SaleBalanceDialogListener implements DialogUtils.DialogViewBindListener {
    final ProdSaleBalanceFragment fragment;
    final List list;

    SaleBalanceDialogListener(ProdSaleBalanceFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onDialogViewBind(BindViewHolder viewHolder, View view, TDialog dialog) {
        switch (view.getId()) {
            case R.id.beta_cancel_button:
                // The keyboard is hidden through the dialog's window before dismiss, while that
                // dialog is still showing.
                fragment.hideKeyboard(dialog.getDialog());
                dialog.dismiss();
                break;
            case R.id.beta_confirm_button:
                dialog.dismiss();
                // Removal happens after the dismiss, so the list is processed once the dialog has
                // closed.
                fragment.removeMatchedProducts(list);
                break;
        }
    }
}
