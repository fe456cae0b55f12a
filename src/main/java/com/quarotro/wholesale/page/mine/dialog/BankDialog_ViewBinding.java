/*
 * ButterKnife binding that finds the confirm view and the three inputs in the inflated layout and
 * assigns them to the dialog's package-private fields; unbind clears them again.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class BankDialog_ViewBinding implements Unbinder {
    private BankDialog target;

    public BankDialog_ViewBinding(BankDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the layout must contain all four ids.
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.etBankUserName = Utils.findRequiredViewAsType(source, R.id.et_bank_user_name, "field 'etBankUserName'", ClearEditText.class);
        target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", ClearEditText.class);
        target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        BankDialog target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.etBankUserName = null;
        target.etBankNum = null;
        target.etBankName = null;
    }
}
