package com.quarotro.wholesale.page.stock;

import www.linwg.org.WeightNoteView;

/**
 * Count grid of the new stock count: the same grid as the count orders' one.
 */
class CellDataGenerator extends StockTableDataGenerator {
    CellDataGenerator(StockAddPdFragment fragment, String title, WeightNoteView noteView) {
        super(fragment.attrRows, title);
    }
}
