/*
 * Handles a tap on a cell of a WeightNoteView grid that is backed by rows of StockAttrBean, one
 * AttrItemBean per cell. Each fragment constructor passes in its own row list, so the listener
 * edits that fragment's data directly and then tells the view to redraw.
 */
package com.quarotro.wholesale.page.stock;

import android.text.TextUtils;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;

import java.util.List;

import www.linwg.org.WeightNoteView;

/**
 * Counting by touch: a tapped cell becomes the current one (the keypad's target) and counts one
 * more piece.
 */
class StockCellClickListener implements WeightNoteView.OnCellItemClickListener {
    final List<StockAttrBean> rows;
    final WeightNoteView noteView;

    StockCellClickListener(StockPdOrderFragment fragment, WeightNoteView noteView) {
        this(fragment.attrRows, noteView);
    }

    StockCellClickListener(StockWpProdFragment fragment, WeightNoteView noteView) {
        this(fragment.stockAttrList, noteView);
    }

    StockCellClickListener(List<StockAttrBean> rows, WeightNoteView noteView) {
        this.rows = rows;
        this.noteView = noteView;
    }

    @Override
    public void onCellItemClick(int row, int column) {
        // Clearing every cell first keeps at most one cell marked as current.
        for (StockAttrBean line : rows) {
            for (AttrItemBean cell : line.getListRow()) {
                cell.setCheckStock(false);
            }
        }
        // row and column must be valid indexes into rows and getListRow, or get throws.
        AttrItemBean cell = rows.get(row).getListRow().get(column);
        cell.setCheckStock(true);
        String stock = cell.getStock();
        // An empty stock counts as 0, so a first tap gives "1" and a cell at "7" becomes "8"; text
        // that is not a whole number throws NumberFormatException.
        cell.setStock(((TextUtils.isEmpty(stock) ? 0 : Long.parseLong(stock)) + 1) + "");
        noteView.notifyDataChanged();
    }
}
