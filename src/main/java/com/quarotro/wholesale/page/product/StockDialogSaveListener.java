package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.util.PopupUtil;

/**
 * The "初始库存" dialog closed: a confirmed, changed grid becomes the initial stock (selectStocks)
 * and the form's stock summary; the keypad buffer starts empty next time.
 */
class StockDialogSaveListener implements PopupUtil.OnDismissListener {
    final AddProductFragment fragment;

    StockDialogSaveListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (fragment.stockDirty && fragment.stockChanged) {
            fragment.rebuildStockList();
            fragment.buildProdAttrs();
        }
        fragment.numberInput = "";
    }
}
