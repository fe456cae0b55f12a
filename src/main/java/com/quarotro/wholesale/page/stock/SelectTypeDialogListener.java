package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;

/**
 * The category dialog of the uncounted products: its two lists take the filters (initLeftFilter);
 * a value picked on the right filters the list. Both buttons close it.
 */
class SelectTypeDialogListener implements PopupUtil.OnDialogViewListener {
    final StockWpProdFragment fragment;

    SelectTypeDialogListener(StockWpProdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        fragment.typeDialog = dialog;
        fragment.rvLeftFilter = dialogView.findViewById(R.id.attr_left_list);
        fragment.rvRightFilter = dialogView.findViewById(R.id.attr_right_list);
        fragment.initLeftFilter();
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
