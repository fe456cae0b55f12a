/*
 * Runs when PopupUtil reports the dialog dismissed and hides the soft keyboard through
 * KeyboardUtil, working from the activity StaffManagerFragment is attached to.
 */
package com.quarotro.wholesale.page.setting;

import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.PopupUtil;

/**
 * Closing the reset dialog puts the keyboard away.
 */
class ResetPswCancelListener implements PopupUtil.OnDismissListener {
    final StaffManagerFragment fragment;

    ResetPswCancelListener(StaffManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        KeyboardUtil.hideKeyboard(fragment.getActivity());
    }
}
