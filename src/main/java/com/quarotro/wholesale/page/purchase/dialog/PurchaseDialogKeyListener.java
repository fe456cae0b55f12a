/*
 * Key events on the stock dialog pass through unchanged. onKey returns false, so the event is not
 * consumed and the dialog's own default key handling still runs.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PurchaseDialogKeyListener implements DialogInterface.OnKeyListener {
    final PurchaseStockDialog dialog;

    PurchaseDialogKeyListener(PurchaseStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return false;
    }
}
