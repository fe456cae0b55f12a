package com.quarotro.wholesale.page.product;

import android.text.TextUtils;

import com.quarotro.wholesale.bean.AttrItemBean;

import www.linwg.org.WeightNoteView;

/**
 * Initial-stock grid: a row per colour, a column per size, each cell the quantity of that pair
 * ("0" while none). With one pair only, the quantity typed on the form (oldStock) stands in it.
 */
class StockGridDataGenerator implements WeightNoteView.DataGenerator {
    final AddProductFragment fragment;
    final String oldStock;
    final WeightNoteView attrTable;

    StockGridDataGenerator(AddProductFragment fragment, String oldStock, WeightNoteView attrTable) {
        this.fragment = fragment;
        this.oldStock = oldStock;
        this.attrTable = attrTable;
        if (fragment.stockAttrs.size() == 1 && fragment.stockAttrs.get(0).getListRow().size() == 1
                && "0".equals(fragment.stockAttrs.get(0).getListRow().get(0).getStock()) && !TextUtils.isEmpty(oldStock)) {
            fragment.stockAttrs.get(0).getListRow().get(0).setStock(oldStock);
        }
    }

    @Override
    public int getRowCount() {
        return fragment.stockAttrs.size();
    }

    @Override
    public int getColumnCount() {
        return fragment.stockAttrs.isEmpty() ? 0 : fragment.stockAttrs.get(0).getListRow().size();
    }

    @Override
    public String getRowLabel(int row) {
        return fragment.stockAttrs.get(row).getAttrName();
    }

    @Override
    public String getColumnLabel(int column) {
        return fragment.stockAttrs.get(0).getListRow().get(column).getAttrName();
    }

    @Override
    public String getCellContent(int row, int column) {
        AttrItemBean cell = fragment.stockAttrs.get(row).getListRow().get(column);
        return TextUtils.isEmpty(cell.getStock()) ? "0" : cell.getStock();
    }
}
