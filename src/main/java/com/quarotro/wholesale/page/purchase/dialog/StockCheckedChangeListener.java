/*
 * Reacts to the stock dialog's multi-select switch by updating which colors are checked and
 * whether the color adapter allows checking several. Nothing happens while colorAdapter is still
 * null.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import android.widget.CompoundButton;

/**
 * 多选开关监听器
 */
class StockCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final StockDialogViewHandler binder;

    StockCheckedChangeListener(StockDialogViewHandler binder) {
        this.binder = binder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (binder.dialog.colorAdapter != null) {
            // Switching off collapses to single selection. Only the color at the adapter's
            // selected position stays checked, and its rows refill attrItems for the size list.
            // Switching on keeps the current check flags.
            if (!checked) {
                for (int i = 0; i < binder.dialog.stockAttrs.size(); i++) {
                    if (i == binder.dialog.colorAdapter.getSelectedPosition()) {
                        binder.dialog.stockAttrs.get(binder.dialog.colorAdapter.getSelectedPosition()).setCheck(true);
                        binder.dialog.attrItems.clear();
                        binder.dialog.attrItems.addAll(binder.dialog.stockAttrs.get(binder.dialog.colorAdapter.getSelectedPosition()).getListRow());
                        if (binder.dialog.sizeAdapter != null) {
                            binder.dialog.sizeAdapter.setDatas(binder.dialog.attrItems);
                        }
                    } else {
                        binder.dialog.stockAttrs.get(i).setCheck(false);
                    }
                }
            }
            // This runs for both switch states, so the grid redraws in the new mode.
            binder.dialog.colorAdapter.setCheckable(checked);
            binder.dialog.colorAdapter.setDatas(binder.dialog.stockAttrs);
        }
    }
}
