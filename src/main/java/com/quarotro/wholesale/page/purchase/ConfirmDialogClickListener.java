package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

class ConfirmDialogClickListener implements DialogUtils.DialogViewBindListener {
    final PendOrderClickListener presenter;

    ConfirmDialogClickListener(PendOrderClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDialogViewBind(BindViewHolder holder, View view, TDialog dialog) {
        // Cancel only dismisses. Confirm dismisses and then saves the order as held (submitOrder(true)) on the
        // purchase fragment. Other view ids are ignored.
        switch (view.getId()) {
            case R.id.beta_cancel_button:
                dialog.dismiss();
                break;
            case R.id.beta_confirm_button:
                dialog.dismiss();
                this.presenter.owner.fragment.submitOrder(true);
                break;
            default:
                break;
        }
    }
}
