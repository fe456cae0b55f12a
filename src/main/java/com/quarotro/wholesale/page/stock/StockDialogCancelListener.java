package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The count grid of the new count closed: the keypad entry starts empty next time.
 */
class StockDialogCancelListener implements PopupUtil.OnDismissListener {
    final StockAddPdFragment fragment;

    StockDialogCancelListener(StockAddPdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.numInput = "";
        fragment.stockDialog = null;
    }
}
