/*
 * Receives the bank dialog's result for the modify-store screen: a hint becomes a toast, and a
 * confirmed entry makes the bank row visible and writes holder, bank name and number into it.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import com.quarotro.wholesale.page.mine.dialog.BankDialog;

class ModifyStoreBankListener implements BankDialog.BankDialogCallback {

    ModifyStoreBankListener(ModifyStoreActivity activity) {
        this.activity = activity;
    }

    private final ModifyStoreActivity activity;

    @Override
    public void onError(String hint) {
        activity.showCustomToast(hint);
    }

    @Override
    public void onConfirm(String bankUser, String bankName, String bankNum) {
        // Keep the pairing when the callback's argument order changes: bankUser fills
        // tvBankUserName and bankName fills tvBankName.
        activity.rlBank.setVisibility(View.VISIBLE);
        activity.tvBankName.setText(bankName);
        activity.tvBankUserName.setText(bankUser);
        activity.tvStoreBankNum.setText(bankNum);
    }
}
