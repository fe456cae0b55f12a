/*
 * Confirm callback for UserRegisterFragment. Confirming finishes the host activity; cancelling
 * does nothing and leaves the screen open.
 */
package com.quarotro.wholesale.page.login;

import com.quarotro.wholesale.base.BaseFragment;

class FragmentFinishListener implements BaseFragment.ConfirmCallback {
    final UserRegisterFragment fragment;

    FragmentFinishListener(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getActivity().finish();
    }

    @Override
    public void onCancel() {
    }
}
