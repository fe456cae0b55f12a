/*
 * Handles the two clickable views of the purchase stock dialog. Both hide the soft keyboard and
 * dismiss the dialog, and only the confirm button then hands the rows list to the
 * StockConfirmListener.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import android.view.View;

import com.quarotro.wholesale.R;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.List;

/**
 * 确认按钮监听器
 */
class ConfirmButtonListener implements OnViewClickListener {
    final PurchaseStockDialog dialog;
    final PurchaseStockDialog.StockConfirmListener callback;
    final List rows;

    ConfirmButtonListener(PurchaseStockDialog dialog, PurchaseStockDialog.StockConfirmListener callback, List rows) {
        this.dialog = dialog;
        this.callback = callback;
        this.rows = rows;
    }

    @Override
    public void onViewClick(BindViewHolder dialogHolder, View view, TDialog holder) {
        final int viewId = view.getId();
        // A tap on the outer layout closes the dialog without any callback, so nothing is reported
        // through onConfirm.
        if (viewId == R.id.rl_prod_purchase_stock) {
            dialog.hideKeyboard(holder.getDialog(), dialog.hostActivity);
            holder.dismiss();
        } else if (viewId == R.id.tv_confirm) {
            dialog.hideKeyboard(holder.getDialog(), dialog.hostActivity);
            holder.dismiss();
            // The callback may be null; the dialog is dismissed first either way.
            if (callback != null) {
                callback.onConfirm(rows);
            }
        }
    }
}
