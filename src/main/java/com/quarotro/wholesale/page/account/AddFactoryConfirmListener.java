package com.quarotro.wholesale.page.account;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;

/**
 * The add-supplier dialog: its inputs become the fragment's dialog fields, confirm sends them
 * (addFactory), cancel closes it. The dialog is kept in DialogUtils.dialog, which the fragment's
 * dismissDialog closes once the supplier is saved.
 */
class AddFactoryConfirmListener implements PopupUtil.OnDialogViewListener {
    final FacManagerFragment fragment;

    AddFactoryConfirmListener(FacManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        DialogUtils.dialog = dialog;
        fragment.etProviderName = dialogView.findViewById(R.id.et_factory_name);
        fragment.etMobile = dialogView.findViewById(R.id.et_factory_mobile);
        fragment.etAddress = dialogView.findViewById(R.id.et_factory_address);
        fragment.etRemark = dialogView.findViewById(R.id.et_factory_mark);
        fragment.cbState = dialogView.findViewById(R.id.cb_enable);
        dialogView.findViewById(R.id.beta_cancel_button).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.beta_confirm_button).setOnClickListener(v -> fragment.addFactory());
    }
}
