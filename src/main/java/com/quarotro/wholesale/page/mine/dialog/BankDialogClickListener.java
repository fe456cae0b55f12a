/*
 * Click listener for the bank dialog's confirm view; it hands every click to BankDialog.submit for
 * checking.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.view.View;

class BankDialogClickListener implements View.OnClickListener {
    final BankDialog dialog;

    BankDialogClickListener(BankDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.submit();
    }
}
