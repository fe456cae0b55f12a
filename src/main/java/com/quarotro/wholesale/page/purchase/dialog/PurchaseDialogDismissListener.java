/*
 * Registered as the stock dialog's dismiss callback. onDismiss has an empty body, so closing the
 * dialog runs no extra work here.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import android.content.DialogInterface;

/**
 * 采购库存对话框关闭监听器
 */
class PurchaseDialogDismissListener implements DialogInterface.OnDismissListener {
    final PurchaseStockDialog dialog;

    PurchaseDialogDismissListener(PurchaseStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
