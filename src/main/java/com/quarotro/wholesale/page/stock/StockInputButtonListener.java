package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The count grid closed: the keypad entry starts empty next time.
 */
class StockInputButtonListener implements PopupUtil.OnDismissListener {
    final StockWpProdFragment fragment;

    StockInputButtonListener(StockWpProdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.inputNumber = "";
        fragment.inputDialog = null;
    }
}
