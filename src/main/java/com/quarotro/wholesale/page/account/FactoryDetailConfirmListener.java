package com.quarotro.wholesale.page.account;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;

/**
 * The supplier detail dialog: the same inputs as adding, filled from the bean (checked = state
 * 0, enabled); confirm saves the edit (saveFactory), cancel closes it.
 */
class FactoryDetailConfirmListener implements PopupUtil.OnDialogViewListener {
    final FacManagerFragment fragment;
    final FactoryBean bean;

    FactoryDetailConfirmListener(FacManagerFragment fragment, FactoryBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        new AddFactoryConfirmListener(fragment).getDialogView(dialogView, dialog);
        fragment.etProviderName.setText(bean.getProviderName());
        fragment.etMobile.setText(bean.getMobile());
        fragment.etAddress.setText(bean.getAddress());
        fragment.etRemark.setText(bean.getRemark());
        fragment.cbState.setChecked(bean.getState() == 0);
        dialogView.findViewById(R.id.beta_confirm_button).setOnClickListener(v -> FacManagerFragment.callSaveFactory(fragment, bean));
    }
}
