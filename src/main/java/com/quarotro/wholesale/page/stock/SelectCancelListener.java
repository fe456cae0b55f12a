package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The category dialog of the new count closed: it is no longer the one a pick closes.
 */
class SelectCancelListener implements PopupUtil.OnDismissListener {
    final StockAddPdFragment fragment;

    SelectCancelListener(StockAddPdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.confirmDialog = null;
    }
}
