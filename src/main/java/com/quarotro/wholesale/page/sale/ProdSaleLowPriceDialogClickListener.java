/*
 * Handles the buttons of a confirmation dialog. Confirm closes it, stores the product list in the
 * fragment's saleParams under prodData and starts ProdSaleBalanceFragment with the saved args.
 * Cancel only closes it.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Bundle;
import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.List;

class ProdSaleLowPriceDialogClickListener implements DialogUtils.DialogViewBindListener {
    final SaleNewFragment fragment;
    /**
     * Raw List, put into saleParams exactly as passed in.
     */
    final List products;
    final Bundle args;

    ProdSaleLowPriceDialogClickListener(SaleNewFragment fragment, List products, Bundle args) {
        this.fragment = fragment;
        this.products = products;
        this.args = args;
    }

    @Override
    public void onDialogViewBind(BindViewHolder viewHolder, View view, TDialog dialog) {
        switch (view.getId()) {
            case R.id.beta_confirm_button:
                dialog.dismiss();
                // The map entry is in place before the balance fragment is started.
                fragment.saleParams.put("prodData", products);
                fragment.start(ProdSaleBalanceFragment.newInstance(args));
                break;

            case R.id.beta_cancel_button:
                dialog.dismiss();
                break;

            default:
                break;
        }
    }
}
