/*
 * Handles button taps in a dialog of PurchaseOrderDetialFragment. Cancel only closes the dialog.
 * Confirm closes it and asks printPresenter to delete the current purchase order.
 */
package com.quarotro.wholesale.page.purchase;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.HashMap;
import java.util.Map;

class PurchaseOrderDialogListener implements DialogUtils.DialogViewBindListener {
    final PurchaseOrderDetialFragment fragment;

    PurchaseOrderDialogListener(PurchaseOrderDetialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onDialogViewBind(BindViewHolder viewHolder, View view, TDialog dialog) {
        // Views other than the two buttons fall to default and do nothing.
        switch (view.getId()) {
            case R.id.beta_cancel_button:
                dialog.dismiss();
                break;
            case R.id.beta_confirm_button:
                dialog.dismiss();
                // Deletion is requested only for a record whose order number is non-empty. The
                // request sends the order id under the pendOrderId key, with the fragment context.
                if ((this.fragment.purchaseRecord != null) && (!TextUtils.isEmpty(this.fragment.purchaseRecord.getPurchaseOrderNo()))) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("pendOrderId", this.fragment.purchaseRecord.getPurchaseOrderId());
                    this.fragment.printPresenter.deletePurchaseOrder(this.fragment.context, params);
                }
                break;
            default:
                break;
        }
        return;
    }
}
