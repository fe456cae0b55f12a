/*
 * Feeds a WeightNoteView grid from a list of StockAttrBean rows. Each row gives a row label and
 * its listRow cells; column labels come from the first row's cells. The list is held by reference,
 * so edits to the counts in it show on the next redraw.
 */
package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.bean.StockAttrBean;

import java.util.List;

import www.linwg.org.WeightNoteView;

/**
 * Count grid of a product: one row per colour, one column per size, each cell the count entered
 * for that SKU (empty while none).
 */
class StockTableDataGenerator implements WeightNoteView.DataGenerator {
    final List<StockAttrBean> rows;
    final String title;

    StockTableDataGenerator(StockPdOrderFragment fragment, String title, WeightNoteView noteView) {
        // Takes the fragment's attrRows as it is now; later assignment of that field is not seen.
        this(fragment.attrRows, title);
    }

    StockTableDataGenerator(StockWpProdFragment fragment, String title, WeightNoteView noteView) {
        this(fragment.stockAttrList, title);
    }

    StockTableDataGenerator(List<StockAttrBean> rows, String title) {
        this.rows = rows;
        this.title = title;
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        // Column count comes from the first row alone, e.g. 3 sizes gives 3; it is 0 when there
        // are no rows or that row's listRow is null.
        return rows.isEmpty() || rows.get(0).getListRow() == null ? 0 : rows.get(0).getListRow().size();
    }

    @Override
    public String getRowLabel(int row) {
        return rows.get(row).getAttrName();
    }

    @Override
    public String getColumnLabel(int column) {
        return rows.get(0).getListRow().get(column).getAttrName();
    }

    @Override
    public String getCellContent(int row, int column) {
        String stock = rows.get(row).getListRow().get(column).getStock();
        // A null count is drawn as an empty cell.
        return stock == null ? "" : stock;
    }
}
