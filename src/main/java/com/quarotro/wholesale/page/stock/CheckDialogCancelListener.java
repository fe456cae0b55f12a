package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The count grid closed: the keypad buffer starts empty next time.
 */
class CheckDialogCancelListener implements PopupUtil.OnDismissListener {
    final StockPdOrderFragment fragment;

    CheckDialogCancelListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.keyBuffer = "";
        fragment.stockDialog = null;
    }
}
