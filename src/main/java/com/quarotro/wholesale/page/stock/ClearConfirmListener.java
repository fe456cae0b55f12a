package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * Clearing the new count confirmed: remark, summary and products are emptied.
 */
class ClearConfirmListener implements PopupUtil.BabushkaCallback {
    final StockAddPdFragment fragment;

    ClearConfirmListener(StockAddPdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAffirm(View view) {
        fragment.resetStock();
    }
}
