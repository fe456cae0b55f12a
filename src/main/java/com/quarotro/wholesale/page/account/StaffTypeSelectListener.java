package com.quarotro.wholesale.page.account;

import com.quarotro.wholesale.util.DialogHelper;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;

/**
 * Keeps the account detail dialog as the dialog on screen, so its cancel button can close it.
 */
class StaffTypeSelectListener implements DialogHelper.OnDialogCreatedListener {
    final FacOrderFragment fragment;

    StaffTypeSelectListener(FacOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreated(TDialog dialog) {
        DialogUtils.dialog = dialog;
    }
}
