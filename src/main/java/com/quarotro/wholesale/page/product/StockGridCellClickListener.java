/*
 * Marks the tapped initial-stock cell as the only current one, adds one to its quantity and
 * redraws the table.
 */
package com.quarotro.wholesale.page.product;

import android.text.TextUtils;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;

import www.linwg.org.WeightNoteView;

/**
 * Entering stock by touch: the tapped cell becomes the current one and counts one more piece.
 */
class StockGridCellClickListener implements WeightNoteView.OnCellItemClickListener {
    final AddProductFragment fragment;
    final WeightNoteView attrTable;

    StockGridCellClickListener(AddProductFragment fragment, WeightNoteView attrTable) {
        this.fragment = fragment;
        this.attrTable = attrTable;
    }

    @Override
    public void onCellItemClick(int row, int column) {
        // Only one cell may be marked, so every mark is cleared first.
        for (StockAttrBean line : fragment.stockAttrs) {
            for (AttrItemBean cell : line.getListRow()) {
                cell.setCheckStock(false);
            }
        }
        AttrItemBean cell = fragment.stockAttrs.get(row).getListRow().get(column);
        cell.setCheckStock(true);
        String stock = cell.getStock();
        // Empty counts as 0: "" becomes "1", "4" becomes "5".
        cell.setStock(((TextUtils.isEmpty(stock) ? 0 : Long.parseLong(stock)) + 1) + "");
        // The keypad buffer is emptied so digits typed next start fresh for this cell.
        fragment.numberInput = "";
        // With stockChanged set, a confirmed dialog rebuilds the stock list when it closes.
        fragment.stockChanged = true;
        attrTable.notifyDataChanged();
    }
}
