package com.quarotro.wholesale.page.product;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;

import www.linwg.org.WeightNoteView;

/**
 * The "初始库存" dialog: the colour × size grid of stockAttrs; cancel drops the edits, confirm
 * keeps them (applied when the dialog closes).
 */
class StockDialogCancelListener implements PopupUtil.OnDialogViewListener {
    final AddProductFragment fragment;

    StockDialogCancelListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        WeightNoteView attrTable = dialogView.findViewById(R.id.note_view);
        fragment.setupStockGrid(attrTable, fragment.etProdStock.getText().toString(), fragment.etProdStock);
        dialogView.findViewById(R.id.beta_cancel_button).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.beta_confirm_button).setOnClickListener(v -> {
            fragment.stockDirty = true;
            dialog.dismiss();
        });
    }
}
