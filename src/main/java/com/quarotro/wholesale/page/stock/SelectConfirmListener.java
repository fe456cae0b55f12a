package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;

/**
 * The category dialog of the new count: its two lists take the filters (118, see initLeftList);
 * a category picked on the right adds its products (158). Both buttons close it.
 */
class SelectConfirmListener implements PopupUtil.OnDialogViewListener {
    final StockAddPdFragment fragment;

    SelectConfirmListener(StockAddPdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        fragment.confirmDialog = dialog;
        fragment.leftList = dialogView.findViewById(R.id.attr_left_list);
        fragment.rightList = dialogView.findViewById(R.id.attr_right_list);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        dialogView.findViewById(R.id.beta_cancel_button).setOnClickListener(close);
        dialogView.findViewById(R.id.beta_confirm_button).setOnClickListener(close);
    }
}
