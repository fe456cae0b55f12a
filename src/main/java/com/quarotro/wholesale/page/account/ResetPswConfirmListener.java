package com.quarotro.wholesale.page.account;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Supplier name box of the accounts tab: each change reloads the accounts under the text, and a
 * non-empty text also searches (matches in the drop-down popup).
 */
class ResetPswConfirmListener implements TextWatcher {
    final FacOrderFragment fragment;

    ResetPswConfirmListener(FacOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.searchByKeyword();
        if (fragment.searchActive) {
            fragment.showSearchPopup(fragment.etFactory);
        }
    }
}
