package com.quarotro.wholesale.page.stock;

import www.linwg.org.WeightNoteView;

/**
 * Counting by touch in the new stock count's grid, as in the count orders' one.
 */
class CellClickListener extends StockCellClickListener {
    CellClickListener(StockAddPdFragment fragment, WeightNoteView noteView) {
        super(fragment.attrRows, noteView);
    }
}
