/*
 * Keeps the fragment and its view binding and forwards every debounced click to the fragment's
 * onClicks, which must tell the views apart itself.
 */
package com.quarotro.wholesale.page.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterTitleBackClickListener extends DebouncingOnClickListener {
    final UserRegisterFragment_ViewBinding binding;
    final UserRegisterFragment fragment;

    RegisterTitleBackClickListener(UserRegisterFragment_ViewBinding binding, UserRegisterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClicks(view);
    }
}
