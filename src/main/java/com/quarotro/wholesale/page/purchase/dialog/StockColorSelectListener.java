/*
 * Handles a tap on a color. It hides the keyboard, marks only the color at the adapter's selected
 * position as checked, and shows that color's rows in the size list.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import com.quarotro.wholesale.adapter.ProdStockColorAdapter;
import com.quarotro.wholesale.bean.StockAttrBean;

/**
 * 颜色选择监听器
 */
class StockColorSelectListener implements ProdStockColorAdapter.OnColorClickListener {
    final PurchaseStockDialog dialog;

    StockColorSelectListener(PurchaseStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onColorClick(StockAttrBean item) {
        dialog.hideKeyboard(dialog.dialog.getDialog(), dialog.hostActivity);
        for (int i = 0; i < dialog.stockAttrs.size(); i++) {
            // The choice comes from colorAdapter.getSelectedPosition(), so the adapter must update
            // its selected position before calling this listener.
            if (i == dialog.colorAdapter.getSelectedPosition()) {
                dialog.stockAttrs.get(dialog.colorAdapter.getSelectedPosition()).setCheck(true);
                dialog.attrItems.clear();
                dialog.attrItems.addAll(dialog.stockAttrs.get(dialog.colorAdapter.getSelectedPosition()).getListRow());
                if (dialog.sizeAdapter != null) {
                    dialog.sizeAdapter.setDatas(dialog.attrItems);
                }
            } else {
                dialog.stockAttrs.get(i).setCheck(false);
            }
        }
        // If stockAttrs is empty, the loop does nothing and the size list is refreshed with its
        // previous items.
        if (dialog.sizeAdapter != null) {
            dialog.sizeAdapter.setDatas(dialog.attrItems);
        }
    }
}
