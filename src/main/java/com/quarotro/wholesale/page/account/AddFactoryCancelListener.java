package com.quarotro.wholesale.page.account;

import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.util.PopupUtil;

/**
 * The add-supplier dialog closed: it is no longer the dialog on screen.
 */
class AddFactoryCancelListener implements PopupUtil.OnDismissListener {
    final FacManagerFragment fragment;

    AddFactoryCancelListener(FacManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        DialogUtils.dialog = null;
    }
}
