package com.quarotro.wholesale.page.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches each input field of UserRegisterFragment and refreshes its button states on every edit.
 */
class RegisterTextWatcher implements TextWatcher {
    final UserRegisterFragment fragment;

    RegisterTextWatcher(UserRegisterFragment fragment) {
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
        fragment.refreshButtonStates();
    }
}
