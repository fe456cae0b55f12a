package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.R;
import com.timmy.tdialog.TDialog;
import com.quarotro.wholesale.util.PopupUtil;

/**
 * The category dialog: its two lists take the filters (118, see showFilterList); a category
 * picked on the right adds its products (158). Both buttons close it.
 */
class SelectTypeOkListener implements PopupUtil.OnDialogViewListener {
    final StockPdOrderFragment fragment;

    SelectTypeOkListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        fragment.stockDialog = dialog;
        fragment.attrLeftList = dialogView.findViewById(R.id.attr_left_list);
        fragment.attrRightList = dialogView.findViewById(R.id.attr_right_list);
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
