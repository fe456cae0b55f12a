/*
 * Points the fragment's provider fields at this dialog's inputs and wires its buttons. Cancel
 * dismisses the dialog; confirm checks the name, calls submitFactory, then dismisses.
 */
package com.quarotro.wholesale.page.product;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;

/**
 * The "新增厂家" dialog: its inputs become the form's provider fields; confirm adds the supplier
 * (result 115 fills it in), a name being required.
 */
class AddFactoryConfirmListener implements PopupUtil.OnDialogViewListener {
    final AddProductFragment fragment;

    AddFactoryConfirmListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        // These are reassigned on each call, so the fragment reads the inputs of the latest
        // dialog.
        fragment.etProviderName = dialogView.findViewById(R.id.et_factory_name);
        fragment.etProviderMobile = dialogView.findViewById(R.id.et_factory_mobile);
        fragment.etProviderAddress = dialogView.findViewById(R.id.et_factory_address);
        fragment.etProviderRemark = dialogView.findViewById(R.id.et_factory_mark);
        dialogView.findViewById(R.id.beta_cancel_button).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.beta_confirm_button).setOnClickListener(v -> {
            // Trimming makes a name of only spaces count as empty; the dialog stays open.
            if (TextUtils.isEmpty(fragment.etProviderName.getText().toString().trim())) {
                fragment.showCustomToast("请输入厂家名称");
                return;
            }
            // The dialog is dismissed only after submitFactory returns.
            fragment.submitFactory();
            dialog.dismiss();
        });
    }
}
