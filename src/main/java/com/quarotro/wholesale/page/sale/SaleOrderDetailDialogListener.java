/*
 * Handles a cancel/confirm dialog on the sale order detail fragment. Cancel only closes the
 * dialog. Confirm closes it, clears the fragment's isAgain flag and asks the presenter to delete
 * the current sale order by its salesOrderId.
 */
package com.quarotro.wholesale.page.sale;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.HashMap;
import java.util.Map;

/** SaleOrderDetialFragment 确认对话框：取消/确认 */
class SaleOrderDetailDialogListener implements DialogUtils.DialogViewBindListener {
    final SaleOrderDetialFragment fragment;

    SaleOrderDetailDialogListener(SaleOrderDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogViewBind(BindViewHolder viewHolder, View view, TDialog dialog) {
        switch (view.getId()) {
            case R.id.beta_cancel_button:
                dialog.dismiss();
                break;
            case R.id.beta_confirm_button:
                dialog.dismiss();
                // Marks this as a plain delete. The remove-and-reorder action sets isAgain to true
                // before sending the same delete request.
                fragment.isAgain = false;
                // Without a record or a non-empty salesOrderId, no request is sent, but the dialog
                // is already closed and isAgain is already false.
                if (fragment.saleRecord != null && !TextUtils.isEmpty(fragment.saleRecord.getSalesOrderId())) {
                    Map<String, Object> p = new HashMap<>();
                    p.put("salesOrderId", fragment.saleRecord.getSalesOrderId());
                    fragment.presenter.deleteSaleOrder(fragment.context, p);
                }
                break;
        }
    }
}
