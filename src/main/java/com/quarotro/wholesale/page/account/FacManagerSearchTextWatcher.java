package com.quarotro.wholesale.page.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Supplier name box: each change searches (non-empty text, matches in the drop-down popup) or
 * reloads the full list (empty text).
 */
class FacManagerSearchTextWatcher implements TextWatcher {
    final FacManagerFragment fragment;

    FacManagerSearchTextWatcher(FacManagerFragment fragment) {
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
        fragment.onSearch();
        if (!TextUtils.isEmpty(fragment.factoryName)) {
            FacManagerFragment.callShowSearchPopup(fragment, fragment.etFactory);
        }
    }
}
